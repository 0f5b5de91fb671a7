package com.obneno.sns.model;

/**
 * A review of a person by another user. Sent as the request body when a review is written.
 */
public class RelationComment implements History {

    /**
     * The reviewed user when sent; the reviewer in a list.
     */
    public String user_id;
    public int score;
    public String description;
    public String real_name;
    public String avatar_id;
    public String job;
    public int is_audit;
    /**
     * The relation as display text.
     */
    public String relation;

    transient boolean isEditable = false;

    public RelationComment() {
    }

    @Override
    public boolean isEditable() {
        return isEditable;
    }

    @Override
    public void setIsEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }
}
