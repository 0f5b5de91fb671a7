/*
 * Adapts a widget-level OnItemDeleteListener to the adapter's AdapterItemDeleteCallback, passing
 * each delete tap's image and position through unchanged.
 */
package com.obneno.sns.util.img_util.widget;

import com.obneno.sns.util.img_util.adapter.AdapterItemDeleteCallback;
import com.obneno.sns.util.img_util.image.PickedImage;

final class ItemDeleteBridge implements AdapterItemDeleteCallback {
    private final OnItemDeleteListener listener;

    private ItemDeleteBridge(OnItemDeleteListener listener) {
        this.listener = listener;
    }

    public static AdapterItemDeleteCallback of(OnItemDeleteListener listener) {
        return new ItemDeleteBridge(listener);
    }

    /**
     * The listener is called with no null check, so it must be non-null when a delete tap arrives.
     */
    @Override public void onItemDelete(PickedImage bucket, int pos) {
        this.listener.onItemDelete(bucket, pos);
    }
}
