/*
 * List-row record for a need someone has joined. It pairs the joining user, join time and trade id
 * with the need's summary fields; fields only.
 */
package com.obneno.sns.model;

public class NeedButt implements FarmItem {

    public long participated_at;
    public String user_id;
    public String real_name;
    public String trade_id;

    public String title;
    public String description;
    public String imgs;
    public String id;
    public double reward;
    public String status;
    public long deadline;
}
