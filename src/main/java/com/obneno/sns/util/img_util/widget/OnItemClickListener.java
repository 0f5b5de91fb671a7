/*
 * Public listener for picture taps, wrapped by ItemClickBridge for the adapter.
 */
package com.obneno.sns.util.img_util.widget;

import com.obneno.sns.util.img_util.image.PickedImage;

public interface OnItemClickListener {
    void onItemClick(PickedImage bucket, int pos);
}
