/*
 * Glide target that hands each delivered bitmap, unchanged, to a CircularImageView.
 */
package com.obneno.sns.util;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.siyamed.shapeimageview.CircularImageView;

final class CircleImageTarget extends SimpleTarget<Bitmap> {

    final CircularImageView imageView;

    CircleImageTarget(CircularImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        // The Glide animation argument is ignored, so the bitmap is set with no transition.
        imageView.setImageBitmap(bitmap);
    }
}
