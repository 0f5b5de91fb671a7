/*
 * Named group holding a count and a list of ButtUser records.
 */
package com.obneno.sns.model;

import java.util.List;

/**
 * 对接用户分组
 */
public class ButtUserGroup {
    public String name;
    public int count;
    public List<ButtUser> users;
}
