/*
 * Full news item that exposes its like and comment counters through Social, with the fixed social
 * kind 5. The setters update the same fields the getters read, and at is held as a String, not as
 * a long as in News.
 */
package com.obneno.sns.model;

public class NewsContent implements Social {
    public String id;
    public String title;
    public String url;
    public String pic;
    public String at;
    public String content;
    public int hits;
    public int count_like;
    public int count_comment;
    public int state_like;


    @Override
    public String getSocialId() {
        return id;
    }

    @Override
    public int getSocialKind() {
        // Fixed kind 5 for news; NeedDetail returns 0, so the value differs by item type.
        return 5;
    }

    @Override
    public int getCommentCount() {
        return count_comment;
    }

    @Override
    public int getLikeState() {
        return state_like;
    }

    @Override
    public int getLikeCount() {
        return count_like;
    }

    @Override
    public void setCommentCount(int count) {
        count_comment = count;
    }

    @Override
    public void setLiteState(int liteState) {
        state_like = liteState;
    }

}
