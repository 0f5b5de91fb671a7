/*
 * Compact need record for list rows, with summary text, reward, counts, time fields and state;
 * fields only, used as a FarmItem.
 */
package com.obneno.sns.model;

public class NeedLite implements FarmItem {
    public String id;
    public String title;
    public String description;
    public String imgs;
    public String city;
    public double reward;
    public int num;
    public int count_butt;
    public long deadline;
    public long create_at;
    public String distance;
    public int state;
}
