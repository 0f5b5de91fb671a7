/*
 * Final subscriber step for list-adapter clicks. It receives the position emitted by
 * ClickIdExtractor and passes it, with its callback, to the adapter's dispatchClick.
 */
package com.obneno.sns.ui.adapter.compat;

import rx.functions.Action1;

final class ClickDispatcher implements Action1 {

    private final BaseClickableListAdapter adapter;
    private final ClickCallback callback;

    private ClickDispatcher(BaseClickableListAdapter adapter, ClickCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    public static Action1 create(BaseClickableListAdapter adapter, ClickCallback callback) {
        return new ClickDispatcher(adapter, callback);
    }

    /**
     * Raw Action1, so this cast relies on the map step emitting an Integer.
     */
    @Override
    public void call(Object viewId) {
        adapter.dispatchClick(callback, (Integer) viewId);
    }
}
