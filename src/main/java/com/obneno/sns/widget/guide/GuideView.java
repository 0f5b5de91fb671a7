/*
 * addGuide records a target view id and a layout id, with the arranger at the same index in a
 * parallel list. show measures each target in the root view's coordinates and inflates its layout.
 * The arranger places that layout by writing margins into a GuideOffset, and the overlay is then
 * attached over the whole root. onDraw darkens everything outside the stored target rectangles.
 * Targets are measured once, when show runs, so they need to be laid out by then.
 */
package com.obneno.sns.widget.guide;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A dimmed overlay over the anchor's window that leaves each target view uncovered and shows a
 * guide layout placed by its GuideArranger. A tap runs the next listener, or dismisses the guide
 * when none is set.
 */
public class GuideView extends FrameLayout implements View.OnClickListener {

    private static final int DIM_COLOR = 0xB0000000;

    private final Activity activity;
    private View anchor;
    private final List<int[]> guides = new ArrayList<>();
    private final List<GuideArranger> arrangers = new ArrayList<>();
    private final List<RectF> targetRects = new ArrayList<>();
    private GuideAction onNextListener;

    public GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        // FrameLayout skips onDraw unless this is cleared, and the dimming is drawn there.
        setWillNotDraw(false);
        // Makes the whole overlay clickable, so taps on it reach onClick instead of the views
        // beneath.
        setOnClickListener(this);
    }

    public GuideView setAnchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public GuideView addGuide(int targetViewId, int layoutId, GuideArranger arranger) {
        guides.add(new int[]{targetViewId, layoutId});
        arrangers.add(arranger);
        return this;
    }

    public void setOnNextListener(GuideAction onNextListener) {
        this.onNextListener = onNextListener;
    }

    /**
     * Adds the overlay to the anchor's root view (the activity's window without an anchor).
     */
    public void show() {
        if (getParent() != null) {
            // A second call while attached does nothing, so the overlay is never added twice.
            return;
        }
        View rootView = anchor != null ? anchor.getRootView() : activity.getWindow().getDecorView();
        int[] rootLocation = new int[2];
        // Subtracted from each target's window position, giving rectangles relative to the root
        // the overlay fills.
        rootView.getLocationInWindow(rootLocation);
        removeAllViews();
        targetRects.clear();
        for (int i = 0; i < guides.size(); i++) {
            View target = activity.findViewById(guides.get(i)[0]);
            RectF rect = new RectF();
            // A target id that is not found leaves an empty rectangle at 0,0, which still goes to
            // the arranger and cuts nothing out of the dim.
            if (target != null) {
                int[] location = new int[2];
                target.getLocationInWindow(location);
                rect.set(location[0] - rootLocation[0], location[1] - rootLocation[1],
                        location[0] - rootLocation[0] + target.getWidth(),
                        location[1] - rootLocation[1] + target.getHeight());
            }
            targetRects.add(rect);
            GuideOffset offset = new GuideOffset();
            arrangers.get(i).arrange(rect.left, rect.top, rect, offset);
            View content = LayoutInflater.from(activity).inflate(guides.get(i)[1], this, false);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The arranger's float margins are truncated to whole pixels.
            params.leftMargin = (int) offset.leftMargin;
            params.topMargin = (int) offset.topMargin;
            addView(content, params);
        }
        ((ViewGroup) rootView).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (onNextListener != null) {
            // The listener replaces dismissal, so it has to call dismiss itself to close the
            // overlay.
            onNextListener.invoke();
        } else {
            dismiss();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        for (RectF rect : targetRects) {
            // Each DIFFERENCE clip removes one target's rectangle from the drawable area, so
            // drawColor dims only around the targets.
            canvas.clipRect(rect, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(DIM_COLOR);
        // Restored before the guide layouts are drawn, so they are not cut by the target clips.
        canvas.restore();
        super.onDraw(canvas);
    }
}
