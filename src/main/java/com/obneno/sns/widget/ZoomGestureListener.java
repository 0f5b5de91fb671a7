package com.obneno.sns.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A double tap zooms a ZoomImageView to 2x fit about the tap, or back to fit when it is already
 * at or beyond that. Taps during a running zoom are consumed and ignored.
 */
class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ZoomImageView view;

    ZoomGestureListener(ZoomImageView view) {
        this.view = view;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (!view.animating) {
            float target = view.getScale() < view.midScale ? view.midScale : view.minScale;
            view.postDelayed(new ZoomAnimator(view, target, e.getX(), e.getY()), 15L);
            view.animating = true;
        }
        return true;
    }
}
