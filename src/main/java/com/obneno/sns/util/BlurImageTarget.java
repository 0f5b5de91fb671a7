/*
 * Glide target that shrinks a loaded bitmap to a third of each side, blurs it, shows it
 * center-cropped in the given ImageView and stores the blurred copy in the cache under a name
 * derived from blurKey.
 */
package com.obneno.sns.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obneno.sns.cache.CacheStore;

final class BlurImageTarget extends SimpleTarget<Bitmap> {
    final ImageView imageView;
    final String blurKey;

    BlurImageTarget(ImageView imageView, String blurKey) {
        this.imageView = imageView;
        this.blurKey = blurKey;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
        try {
            // Integer division shrinks the bitmap before the blur: a 900x600 source becomes
            // 300x200.
            Bitmap source = Bitmap.createScaledBitmap(
                    bitmap,
                    bitmap.getWidth() / 3,
                    bitmap.getHeight() / 3,
                    false);
            Bitmap blurred = stackblur.StackBlur.blur(source, 8, true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(blurred);
            CacheStore.saveBitmap(blurred, "blur_cache/blur" + blurKey.hashCode());
        } catch (ArrayIndexOutOfBoundsException e) {
            // Only this exception is caught, and the view keeps its previous image because
            // setImageBitmap is never reached.
            LogUtil.error(String.format("StackBlur.blur => %s", e.getMessage()));
        }
    }
}
