/*
 * Callback receiving the image and position whose delete button was tapped.
 */
package com.obneno.sns.util.img_util.adapter;

import com.obneno.sns.util.img_util.image.PickedImage;

public interface AdapterItemDeleteCallback {
    void onItemDelete(final PickedImage bucket, final int pos);
}
