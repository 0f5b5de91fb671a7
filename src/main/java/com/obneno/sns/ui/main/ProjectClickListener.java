package com.obneno.sns.ui.main;

import android.view.View;

/**
 * Forwards a tap on the offer row to the activity's onProjectClick.
 */
final class ProjectClickListener implements View.OnClickListener {
    private final AddMainActivity activity;

    private ProjectClickListener(AddMainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AddMainActivity activity) {
        return new ProjectClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onProjectClick(v);
    }
}
