/*
 * Callback receiving the image and position of a tapped picture cell.
 */
package com.obneno.sns.util.img_util.adapter;

import com.obneno.sns.util.img_util.image.PickedImage;

public interface AdapterItemClickCallback {
    void onItemClick(final PickedImage bucket, final int pos);
}
