package com.obneno.sns.model;

/**
 * A friend as listed in a label, with the first letter that groups the list.
 */
public class TagFriend {

    public String user_id;
    public String name;
    public String avatar_id;
    public String firstLetter;

    public TagFriend(String user_id, String name, String avatar_id, String firstLetter) {
        this.user_id = user_id;
        this.name = name;
        this.avatar_id = avatar_id;
        this.firstLetter = firstLetter;
    }
}
