package com.obneno.sns.ui.main;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards touches on the rows to the activity's onItemTouch, which animates the pressed row.
 */
final class TouchAnimationListener implements View.OnTouchListener {
    private final AddMainActivity activity;

    private TouchAnimationListener(AddMainActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener create(AddMainActivity activity) {
        return new TouchAnimationListener(activity);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return activity.onItemTouch(v, event);
    }
}
