/*
 * Sorts Friend lists into four buckets: buttUser, buttingUser, buttedUser and ignoreUser. It is
 * filled either through the four-list constructor or field by field after the empty constructor.
 */
package com.obneno.sns.model;

import java.util.List;

/**
 * 对接用户分组数据
 */
public class ButtUserNeed {
    public List<Friend> buttUser;
    public List<Friend> buttingUser;
    public List<Friend> buttedUser;
    public List<Friend> ignoreUser;//忽略

    public ButtUserNeed(List<Friend> buttUser, List<Friend> buttingUser, List<Friend> buttedUser, List<Friend> ignoreUser) {
        this.buttUser = buttUser;
        this.buttingUser = buttingUser;
        this.buttedUser = buttedUser;
        this.ignoreUser = ignoreUser;
    }

    public ButtUserNeed() {

    }
}
