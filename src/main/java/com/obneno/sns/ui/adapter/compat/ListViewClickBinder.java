/*
 * Click listener for one child view in one ListView row. It records the adapter, view id and
 * position when getView runs, and on click feeds them to onChildClick, which publishes a
 * ClickEvent. getView makes a fresh binder on each call, so the stored position follows the row's
 * latest binding.
 */
package com.obneno.sns.ui.adapter.compat;

import android.view.View;

final class ListViewClickBinder implements View.OnClickListener {

    private final BaseClickableListAdapter adapter;
    private final Integer viewId;
    private final int position;

    private ListViewClickBinder(BaseClickableListAdapter adapter, Integer viewId, int position) {
        this.adapter = adapter;
        this.viewId = viewId;
        this.position = position;
    }

    public static View.OnClickListener create(BaseClickableListAdapter adapter, Integer viewId,
                                              int position) {
        return new ListViewClickBinder(adapter, viewId, position);
    }

    @Override
    public void onClick(View view) {
        adapter.onChildClick(viewId, position, view);
    }
}
