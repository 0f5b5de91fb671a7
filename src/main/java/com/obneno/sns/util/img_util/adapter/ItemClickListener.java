/*
 * Click listener bound to one adapter position; each click passes that position and the view to
 * PicturesAdapter.dispatchClick, which looks up the image.
 */
package com.obneno.sns.util.img_util.adapter;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
    private final PicturesAdapter adapter;
    private final int position;

    private ItemClickListener(PicturesAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    public static View.OnClickListener of(PicturesAdapter adapter, int pos) {
        return new ItemClickListener(adapter, pos);
    }

    @Override public void onClick(View v) {
        adapter.dispatchClick(this.position, v);
    }
}
