/*
 * Snapshot of a need that carries both the need_id and its own snap_id, with the poster's profile
 * and place fields; fields only.
 */
package com.obneno.sns.model;

public class NeedSnap {
    public String title;
    public long create_at;
    public long update_at;
    public String need_id;
    public String user_id;
    public String avatar_id;
    public String real_name;
    public double reward;

    public String description;
    public String snap_id;
    public int is_own;
    public String imgs;

    public String distance;
    public long deadline;
    public String job;
    public String city;
    public String im_id;
    public int is_audit;
    public int relation;
}
