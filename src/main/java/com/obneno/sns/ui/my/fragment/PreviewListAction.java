/*
 * Rx callback that hands each emitted value, cast to a raw List, to
 * BaseProfilePreviewFragment.renderList. Element types are not checked at this point.
 */
package com.obneno.sns.ui.my.fragment;

import java.util.List;

import rx.functions.Action1;

final class PreviewListAction implements Action1 {
    private final BaseProfilePreviewFragment fragment;

    private PreviewListAction(BaseProfilePreviewFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(BaseProfilePreviewFragment fragment) {
        return new PreviewListAction(fragment);
    }

    @Override
    public void call(Object datas) {
        fragment.renderList((List) datas);
    }
}
