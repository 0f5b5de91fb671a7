/*
 * Holds a message string and an int common_user, both unset by default.
 */
package com.obneno.sns.model;

public class FriendVerifyMessage {
    public String msg;
    public int common_user;
}
