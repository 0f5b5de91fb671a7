/*
 * Rx callback that casts each emitted value to User and delivers it to
 * BaseProfilePreviewFragment.onUserLoaded. Emitting anything other than a User throws
 * ClassCastException.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.model.User;

import rx.functions.Action1;

final class PreviewUserAction implements Action1 {
    private final BaseProfilePreviewFragment fragment;

    private PreviewUserAction(BaseProfilePreviewFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BaseProfilePreviewFragment fragment) {
        return new PreviewUserAction(fragment);
    }

    @Override
    public void call(Object user) {
        fragment.onUserLoaded((User) user);
    }
}
