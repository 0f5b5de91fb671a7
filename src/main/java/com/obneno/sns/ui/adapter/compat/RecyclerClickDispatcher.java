/*
 * Final subscriber step for RecyclerView child clicks. It receives the position emitted by
 * RecyclerClickIdExtractor and passes it, with its ItemHandler, to the adapter's dispatchClick.
 */
package com.obneno.sns.ui.adapter.compat;

import rx.functions.Action1;

final class RecyclerClickDispatcher implements Action1 {

    private final BaseClickableRecyclerAdapter adapter;
    private final ItemHandler callback;

    private RecyclerClickDispatcher(BaseClickableRecyclerAdapter adapter, ItemHandler callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    public static Action1 create(BaseClickableRecyclerAdapter adapter, ItemHandler callback) {
        return new RecyclerClickDispatcher(adapter, callback);
    }

    /**
     * Raw Action1, so this cast relies on the map step emitting an Integer.
     */
    @Override
    public void call(Object viewId) {
        adapter.dispatchClick(callback, (Integer) viewId);
    }
}
