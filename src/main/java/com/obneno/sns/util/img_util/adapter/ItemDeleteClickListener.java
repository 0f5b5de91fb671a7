/*
 * Click listener bound to one adapter position; each tap on the delete button passes that position
 * and the view to PicturesAdapter.dispatchDelete, which looks up the image.
 */
package com.obneno.sns.util.img_util.adapter;

import android.view.View;

final class ItemDeleteClickListener implements View.OnClickListener {
    private final PicturesAdapter adapter;
    private final int position;

    private ItemDeleteClickListener(PicturesAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    public static View.OnClickListener of(PicturesAdapter adapter, int pos) {
        return new ItemDeleteClickListener(adapter, pos);
    }

    @Override public void onClick(View v) {
        adapter.dispatchDelete(this.position, v);
    }
}
