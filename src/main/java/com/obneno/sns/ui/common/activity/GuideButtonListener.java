/*
 * Click listener that forwards a tap on its view to GuideActivity.onLoginClick, passing the
 * clicked view along.
 */
package com.obneno.sns.ui.common.activity;

import android.view.View;

final class GuideButtonListener implements View.OnClickListener {
    private final GuideActivity activity;

    private GuideButtonListener(GuideActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the way in; each call returns a new listener
     * bound to the given activity.
     */
    public static View.OnClickListener create(GuideActivity activity) {
        return new GuideButtonListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onLoginClick(view);
    }
}
