/*
 * Animates a ZoomImageView toward a target scale around a focus point. Each run scales by a fixed
 * step and posts itself again after 15 ms, and the last run snaps the scale to exactly the target.
 */
package com.obneno.sns.widget;

class ZoomAnimator implements Runnable {

    final ZoomImageView view;

    final private float zoomInStep;
    final private float zoomOutStep;
    private float targetScale;
    private float focusX;
    private float focusY;
    private float stepScale;

    ZoomAnimator(ZoomImageView view, float targetScale, float focusX, float focusY) {
        this.view = view;
        zoomInStep = 1.07f;
        zoomOutStep = 0.93f;
        this.targetScale = targetScale;
        this.focusX = focusX;
        this.focusY = focusY;
        // An equal starting scale picks the zoom-out step; the first run then drops below the
        // target, and the final correction restores it.
        if (view.getScale() < targetScale) {
            stepScale = zoomInStep;
        }
        if (view.getScale() >= targetScale) {
            stepScale = zoomOutStep;
        }
    }

    @Override
    public void run() {
        view.imageMatrix.postScale(stepScale, stepScale, focusX, focusY);
        view.keepImageInBounds();
        view.setImageMatrix(view.imageMatrix);
        float currentScale = view.getScale();
        if ((stepScale > 1f && currentScale < targetScale) ||
                (stepScale < 1f && currentScale > targetScale)) {
            view.postDelayed(this, 15L);
            view.animating = true;
        } else {
            // The last step overshoots, and this ratio corrects it: going from 1 to 2 takes eleven
            // 1.07 steps, reaching about 2.105, and then 2 / 2.105 brings the scale back to
            // exactly 2.
            float scale = targetScale / currentScale;
            view.imageMatrix.postScale(scale, scale, focusX, focusY);
            view.keepImageInBounds();
            view.setImageMatrix(view.imageMatrix);
            view.animating = false;
        }
    }
}
