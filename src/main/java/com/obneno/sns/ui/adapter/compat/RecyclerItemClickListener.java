/*
 * Whole-row click listener attached in onBindViewHolder. It keeps the position from that bind and,
 * on click, hands it to dispatchItemClick, which ignores the click when no ItemClickListener is
 * set.
 */
package com.obneno.sns.ui.adapter.compat;

import android.view.View;

final class RecyclerItemClickListener implements View.OnClickListener {

    private final BaseRecyclerAdapter adapter;
    private final int position;

    private RecyclerItemClickListener(BaseRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(BaseRecyclerAdapter adapter, int position) {
        return new RecyclerItemClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        adapter.dispatchItemClick(position, view);
    }
}
