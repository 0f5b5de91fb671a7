/*
 * Plain holder for one user record: trade and user ids, name, audit state, relation, job, avatar
 * and two timestamps.
 */
package com.obneno.sns.model;

public class ButtUser {

    public String trade_id;
    public String user_id;

    public String real_name;
    public int is_audit;
    public int relation;
    public String job;
    public String avatar_id;

    public long booked_at;
    public long participated_at;
}
