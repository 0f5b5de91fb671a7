/*
 * Holds a university page as read from JSON, with a getter for each field except id.
 */
package com.obneno.sns.model;

/**
 * University page. info holds text like "类别：…|所属地区：…|211|985".
 */
public class University {
    public String id;
    public String logo_url;
    public String display_name;
    public String description;
    public String info;
    public String count_mates;

    public String getLogo_url() {
        return logo_url;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getDescription() {
        return description;
    }

    public String getInfo() {
        return info;
    }

    /**
     * count_mates is a String, so a caller that needs a number must parse it.
     */
    public String getCount_mates() {
        return count_mates;
    }
}
