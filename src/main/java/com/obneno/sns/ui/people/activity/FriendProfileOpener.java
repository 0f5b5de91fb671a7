/*
 * RxJava Action1 that opens a profile for each Friend received, calling
 * FriendProfileActivity.start with the stored Context and that friend's id; a null Friend fails on
 * the id read.
 */
package com.obneno.sns.ui.people.activity;

import android.content.Context;

import com.obneno.sns.model.Friend;

import rx.functions.Action1;

final class FriendProfileOpener implements Action1<Friend> {
    private final Context context;

    private FriendProfileOpener(Context context) {
        this.context = context;
    }

    public static Action1 create(Context context) {
        return new FriendProfileOpener(context);
    }

    @Override
    public void call(Friend friend) {
        FriendProfileActivity.start(context, friend.id);
    }
}
