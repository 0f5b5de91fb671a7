/*
 * An image view that fits its drawable to the view once laid out, then lets the user pinch to zoom
 * and drag to pan, all through one Matrix drawn in MATRIX scale type. onGlobalLayout sets the
 * fitted scale once and derives the zoom limits from it. onScale and onTouch change the matrix,
 * and keepImageInBounds runs after each change. Touches go first to a GestureDetector with
 * ZoomGestureListener, and pinch and drag handling see only the touches it does not consume.
 * ZoomAnimator works on the same imageMatrix and sets animating.
 */
package com.obneno.sns.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public class ZoomImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    private int touchSlop;
    private boolean initialized = false;
    boolean animating;

    /**
     * These defaults apply until onGlobalLayout replaces all three with multiples of the fitted
     * scale.
     */
    float minScale = 1.0f;
    float midScale = 2.0f;
    private float maxScale = 4.0f;

    private boolean dragging;
    private float lastFocusY;
    private float lastFocusX;
    private int pointerCount;

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    /**
     * The one source of the image's transform; every change is posted onto it and then reapplied
     * with setImageMatrix.
     */
    Matrix imageMatrix;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX scale type makes ImageView draw through imageMatrix instead of fitting the
        // drawable itself.
        setScaleType(ScaleType.MATRIX);
        imageMatrix = new Matrix();
        scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
    }

    /**
     * Computes a shift from the image's mapped bounds. Along an axis where the image is at least
     * as large as the view, it closes any gap at either edge; along an axis where it is smaller,
     * it centres the image.
     */
    final void keepImageInBounds() {
        float transitionX = 0f;
        float transitionY = 0f;
        RectF rect = getMatrixRectF();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (rect.width() >= viewWidth) {
            if (rect.left > 0) {
                transitionX = -rect.left;
            }
            if (rect.right < viewWidth) {
                transitionX = viewWidth - rect.right;
            }
        }
        if (rect.height() >= viewHeight) {
            if (rect.top > 0) {
                transitionY = -rect.top;
            }
            if (rect.bottom < viewHeight) {
                transitionY = viewHeight - rect.bottom;
            }
        }
        // Centring overrides the edge rules. With a 1000 px view and the image spanning 100 to
        // 500, the shift is 500 - 500 + 200 = 200, which moves it to 300 to 700.
        if (rect.width() < viewWidth) {
            transitionX = viewWidth / 2f - rect.right + rect.width() / 2f;
        }
        if (rect.height() < viewHeight) {
            transitionY = viewHeight / 2f - rect.bottom + rect.height() / 2f;
        }
        imageMatrix.postTranslate(transitionX, transitionY);
        setImageMatrix(imageMatrix);
    }

    /**
     * Compares the straight-line distance, so a move of 3 by 4 counts as 5 px against the slop.
     */
    private boolean isBeyondSlop(float dx, float dy) {
        return Math.sqrt(dx * dx + dy * dy) > touchSlop;
    }

    /**
     * Maps the drawable's intrinsic bounds through the matrix; with no drawable it returns an
     * empty rect at the origin.
     */
    private RectF getMatrixRectF() {
        Matrix m = imageMatrix;
        RectF rectF = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            m.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * Reads only the X scale; every postScale in this class and in ZoomAnimator uses equal
     * factors, so it stands for both axes.
     */
    final float getScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is added on every attach; onGlobalLayout waits until a drawable is set.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //noinspection deprecation
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    /**
     * Does its work only once, then sets initialized so that later layout passes leave the user's
     * zoom untouched.
     */
    @Override
    public void onGlobalLayout() {
        if (!initialized) {
            final Drawable d = getDrawable();
            if (null == d) {
                return;
            }
            int dWidth = d.getIntrinsicWidth();
            int dHeight = d.getIntrinsicHeight();
            int vWidth = getWidth();
            int vHeight = getHeight();
            float xRatio = vWidth * 1f / dWidth;
            float yRatio = vHeight * 1f / dHeight;
            float scale = 1f;
            // If either side exactly equals the view's, none of the four cases applies and the
            // scale stays 1.
            if (dWidth < vWidth && dHeight > vHeight) {
                //使用高缩放比例
                scale = yRatio;
            }
            if (dWidth > vWidth && dHeight < vHeight) {
                //使用宽缩放比例
                scale = xRatio;
            }
            if (dWidth > vWidth && dHeight > vHeight) {
                //缩小 使用宽、高中较小的缩放比例
                scale = Math.min(xRatio, yRatio);
            }
            // A 400 by 300 drawable in a 1080 by 1920 view gives ratios of 2.7 and 6.4, so it is
            // enlarged 2.7 times to fill the width.
            if (dWidth < vWidth && dHeight < vHeight) {
                //放大 使用宽、高中较小的缩放比例
                scale = Math.min(xRatio, 1f * vHeight / dHeight);
            }
            minScale = scale;
            midScale = scale * 2f;
            maxScale = scale * 4f;
            // Translating first puts the drawable's centre on the view's centre; scaling about
            // that point then keeps it centred.
            imageMatrix.postTranslate(vWidth / 2f - dWidth / 2f, vHeight / 2f - dHeight / 2f);
            imageMatrix.postScale(scale, scale, vWidth / 2, vHeight / 2);
            setImageMatrix(imageMatrix);
            initialized = true;
        }
    }

    /**
     * Applies the pinch factor about the gesture focus only while it moves toward a limit not yet
     * reached. The factor is clamped so the result lands exactly on that limit.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float currentScale = getScale();
        float scaleFactor = detector.getScaleFactor();
        if (null != getDrawable()) {
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();
            if ((currentScale < maxScale && scaleFactor > 1) ||
                    (currentScale > minScale && scaleFactor < 1)) {
                // For example, at 3.5 with a maximum of 4, a factor of 1.2 would give 4.2, so it
                // becomes 4 / 3.5, about 1.143.
                if (currentScale * scaleFactor < minScale) {
                    scaleFactor = minScale / currentScale;
                }
                if (currentScale * scaleFactor > maxScale) {
                    scaleFactor = maxScale / currentScale;
                }
                imageMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
                keepImageInBounds();
                setImageMatrix(imageMatrix);
            }
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        //not use here
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // An event consumed here skips the scale detector and the drag handling.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        scaleDetector.onTouchEvent(event);
        final int action = event.getAction();
        int pointerCount = event.getPointerCount();
        float sumX = 0, sumY = 0;
        for (int i = 0; i < pointerCount; i++) {
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        float focusX = sumX / pointerCount;
        float focusY = sumY / pointerCount;
        // Adding or lifting a finger moves the averaged focus abruptly, so the baseline and the
        // drag flag are reset to avoid a jump.
        if (this.pointerCount != pointerCount) {
            dragging = false;
            lastFocusX = focusX;
            lastFocusY = focusY;
        }
        this.pointerCount = pointerCount;
        switch (action) {
            // Zeroing the count makes the next gesture's first event see a different count, which
            // resets the baseline.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //手指离开 重置触点数
                this.pointerCount = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = focusX - lastFocusX;
                float dy = focusY - lastFocusY;
                // The baseline advances only while dragging, so the slop test compares the total
                // movement since the gesture's baseline.
                if (!dragging) {
                    dragging = isBeyondSlop(dx, dy);
                }
                if (dragging) {
                    RectF rect = getMatrixRectF();
                    if (null != getDrawable()) {
                        // The image cannot pan along an axis where it is narrower than the view;
                        // keepImageInBounds would recentre it on that axis anyway.
                        if (rect.width() < getWidth()) {
                            dx = 0;
                        }
                        if (rect.height() < getHeight()) {
                            dy = 0;
                        }
                        imageMatrix.postTranslate(dx, dy);
                        keepImageInBounds();
                        setImageMatrix(imageMatrix);
                    }
                }
                if (dragging) {
                    lastFocusX = focusX;
                    lastFocusY = focusY;
                }
                break;
        }
        return true;
    }

}
