/*
 * Action1 that passes each emitted value, cast to a raw List, to
 * BaseProfilePreviewFragment.renderList. A value that is not a List throws ClassCastException.
 */
package com.obneno.sns.ui.my.fragment;

import java.util.List;

import rx.functions.Action1;

final class PreviewListCallback implements Action1 {
    private final BaseProfilePreviewFragment fragment;

    private PreviewListCallback(BaseProfilePreviewFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BaseProfilePreviewFragment fragment) {
        return new PreviewListCallback(fragment);
    }

    @Override
    public void call(Object list) {
        fragment.renderList((List)list);
    }
}
