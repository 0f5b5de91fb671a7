/*
 * Plain holder of five integer setting fields, with no behavior of its own.
 */
package com.obneno.sns.model;

public class MyPermissions {

    public int s_profile;
    public int s_phone;
    public int s_email;
    public int s_friend;
    public int s_birth;
}
