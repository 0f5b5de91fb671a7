/*
 * Draws a red circle with white centred text and puts it in the top-end corner of a FrameLayout
 * that wraps a target view. With no dot size it is an 18dp count badge, hidden until setBadgeCount
 * gets a positive number; with a dot size it is shown at once at that size. The gravity and margin
 * setters cast the layout params to the FrameLayout kind set here.
 */
package com.obneno.sns.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabWidget;
import android.widget.TextView;

/**
 * A red badge over a target view: a count (hidden at zero), or a plain dot of a given size.
 */
public class BadgeView extends TextView {
    private final int dotSize;

    public BadgeView(Context context) {
        this(context, 0);
    }

    public BadgeView(Context context, int dotSize) {
        super(context);
        this.dotSize = dotSize;
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // A dotSize of 0 gives 18dp in pixels, e.g. 54 at density 3, and a positive one is used as
        // pixels; a negative one also gets 18dp but stays visible.
        int size = dotSize > 0 ? dotSize : (int) (18 * getResources().getDisplayMetrics().density);
        setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.TOP));
        if (dotSize == 0) {
            setVisibility(View.GONE);
        }
    }

    public void setBadgeCount(int count) {
        // Counts over 99 show as "99+"; zero or negative counts hide the badge.
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public void setBadgeGravity(int gravity) {
        ((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
        requestLayout();
    }

    public void setBadgeMargin(int left, int top, int right, int bottom) {
        ((FrameLayout.LayoutParams) getLayoutParams()).setMargins(left, top, right, bottom);
        requestLayout();
    }

    public void attachTo(TabWidget tabWidget, int index) {
        setTargetView(tabWidget.getChildTabViewAt(index));
    }

    /** Puts the target into a frame, in its place, and the badge over it. */
    public void setTargetView(View target) {
        // Leaves any earlier target first, so the badge sits in at most one frame; a null target
        // leaves it detached.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null) {
            return;
        }
        // The target must already be in a parent; the badge takes its place there.
        ViewGroup parent = (ViewGroup) target.getParent();
        // A parent tagged with BadgeView.class is a frame from an earlier call, so the badge joins
        // it instead of wrapping the target again.
        if (parent instanceof FrameLayout && parent.getTag() == BadgeView.class) {
            parent.addView(this);
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.setTag(BadgeView.class);
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(this);
        // The frame takes the target's old index and layout params, so it stands where the target
        // was while the target fills the frame.
        parent.addView(frame, index, params);
    }
}
