package com.obneno.sns.model;

/**
 * The system account's IM conversation.
 */
public class SysAccountInfo {
    public String conv_id;
}
