/*
 * Public listener for delete taps, wrapped by ItemDeleteBridge for the adapter.
 */
package com.obneno.sns.util.img_util.widget;

import com.obneno.sns.util.img_util.image.PickedImage;

public interface OnItemDeleteListener {
    void onItemDelete(PickedImage bucket, int pos);
}
