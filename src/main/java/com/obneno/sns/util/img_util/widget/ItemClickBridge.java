/*
 * Adapts a widget-level OnItemClickListener to the adapter's AdapterItemClickCallback, passing
 * each click's image and position through unchanged.
 */
package com.obneno.sns.util.img_util.widget;

import com.obneno.sns.util.img_util.adapter.AdapterItemClickCallback;
import com.obneno.sns.util.img_util.image.PickedImage;

final class ItemClickBridge implements AdapterItemClickCallback {
    private final OnItemClickListener listener;

    private ItemClickBridge(OnItemClickListener listener) {
        this.listener = listener;
    }

    public static AdapterItemClickCallback of(OnItemClickListener listener) {
        return new ItemClickBridge(listener);
    }

    /**
     * The listener is called with no null check, so it must be non-null when a click arrives.
     */
    @Override public void onItemClick(PickedImage bucket, int pos) {
        this.listener.onItemClick(bucket, pos);
    }
}
