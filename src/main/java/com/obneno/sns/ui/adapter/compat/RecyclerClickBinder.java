package com.obneno.sns.ui.adapter.compat;

import android.view.View;

/**
 * Click listener for one child view in one RecyclerView row. It records the adapter, view id and
 * position during bindClickListeners, and on click passes them to onChildClick, which publishes a
 * ClickEvent. Each bind creates a new binder, so the stored position is the one from the latest
 * bind.
 */
final class RecyclerClickBinder implements View.OnClickListener {

    private final BaseClickableRecyclerAdapter adapter;
    private final int viewId;
    private final int position;

    private RecyclerClickBinder(BaseClickableRecyclerAdapter adapter, int viewId, int position) {
        this.adapter = adapter;
        this.viewId = viewId;
        this.position = position;
    }

    public static View.OnClickListener create(BaseClickableRecyclerAdapter adapter, int viewId,
                                              int position) {
        return new RecyclerClickBinder(adapter, viewId, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onChildClick(viewId, position, view);
    }
}
