/*
 * Single shared Rx error action that casts the value to Throwable and passes it to
 * FlatHandler.handleError. It holds no activity, so the one instance can be reused anywhere.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.api.FlatHandler;


import rx.functions.Action1;

final class FriendAddErrorAction implements Action1 {
    private static final FriendAddErrorAction instance = new FriendAddErrorAction();

    private FriendAddErrorAction() {

    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        FlatHandler.handleError((Throwable) obj);
    }
}
