/*
 * Ties the closing of AddMainActivity to an animation: onAnimationEnd calls finish on the held
 * activity, while the start and repeat callbacks do nothing. An animation that repeats forever
 * never reaches its end, so it would never close the screen.
 */
package com.obneno.sns.ui.main;

import android.view.animation.Animation;

/**
 * Closes the activity when its exit animation has ended.
 */
final class BackAnimationListener implements Animation.AnimationListener {
    private final AddMainActivity activity;

    BackAnimationListener(AddMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
