/*
 * Full-screen, non-focusable popup showing the common_loading layout with two image views. The
 * constructor loads two animations into static fields on DialogHelper only while they are still
 * null, so every instance shares the animations loaded with the first activity. startLoading
 * attaches one animation to the round view and starts the other on the logo.
 */
package com.obneno.sns.ui.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.obneno.sns.R;

public class LoadingPopupWindow extends PopupWindow {

    ImageView logoView;

    ImageView roundView;

    public LoadingPopupWindow(Activity activity) {
        super(View.inflate(activity, R.layout.common_loading, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, false);
        //init view
        logoView = (ImageView) getContentView().findViewById(R.id.loading_logo);
        roundView = (ImageView) getContentView().findViewById(R.id.loading_round);
        //init animation
        if (DialogHelper.inAnimation == null) {
            DialogHelper.inAnimation = AnimationUtils.loadAnimation(activity, R.anim.loading_alpha);
        }
        if (DialogHelper.outAnimation == null) {
            DialogHelper.outAnimation = AnimationUtils.loadAnimation(activity, R.anim.loading_rotate);
        }
    }

    public void startLoading() {
        // setAnimation only attaches the animation; the start time set here decides when it runs.
        DialogHelper.outAnimation.setStartTime(500L);
        roundView.setAnimation(DialogHelper.outAnimation);
        logoView.startAnimation(DialogHelper.inAnimation);
    }

}
