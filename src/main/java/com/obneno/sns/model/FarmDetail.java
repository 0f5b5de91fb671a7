/*
 * Declares getters for a record's city, title, description, images, state, author details and
 * ownership flag, and extends Social so implementers also supply the social accessors.
 */
package com.obneno.sns.model;

public interface FarmDetail extends Social {
    String getCity();

    String getTitle();

    String getDesc();

    String getImages();

    int getState();

    long getCreateAt();

    String getJob();

    String getDistance();

    String getAvatarId();

    String getName();

    int getRelation();

    int isAudit();

    String getImId();

    String getId();

    String getUserId();

    boolean isOwn();
}
