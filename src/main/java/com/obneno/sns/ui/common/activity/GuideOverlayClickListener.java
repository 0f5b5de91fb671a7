/*
 * Click listener that forwards a tap to GuideActivity.onRegisterClick with the clicked view,
 * whatever view it is attached to.
 */
package com.obneno.sns.ui.common.activity;

import android.view.View;

final class GuideOverlayClickListener implements View.OnClickListener {
    private final GuideActivity activity;

    private GuideOverlayClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new listener tied to the given activity.
     */
    public static View.OnClickListener create(GuideActivity activity) {
        return new GuideOverlayClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onRegisterClick(view);
    }
}
