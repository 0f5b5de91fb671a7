/*
 * Carries a record parsed by Gson, with the JSON key imgs mapped onto images. It is marked as a
 * FarmItem and as Serializable.
 */
package com.obneno.sns.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FarmDetailItem implements FarmItem, Serializable {
    public String id;
    public String title;

    @SerializedName("imgs")
    public String images;

    public long update_at;

    public long deadline;

    /**
     * reward and price are boxed Doubles, so they stay null when absent, and unboxing them without
     * a check throws NullPointerException.
     */
    public Double reward;

    public int relation;

    public String trade_id;

    public int is_pub;

    public String unit;

    public Double price;

    public String description;

    public String user_id;

    public int state_like;

    public int count_like;

    public int hits;

    public String real_name;

    public String city;

    public String job;

    public String avatar_id;

    public int kind;

    public int count_comment;

    public int is_audit;

    public String distance;
}
