package com.obneno.sns.model;

/**
 * An item that can be liked and commented on: news (kind 5), exhibitions (6), needs (0) and
 * offers (1).
 */
public interface Social {
    String getSocialId();

    int getSocialKind();

    int getCommentCount();

    int getLikeCount();

    int getLikeState();

    void setCommentCount(int count);

    void setLiteState(int liteState);
}
