package com.obneno.sns.ui.main;

import android.view.View;

/**
 * Forwards a tap on the cancel icon to the activity's onCancelClick.
 */
final class CancelClickListener implements View.OnClickListener {
    private final AddMainActivity activity;

    private CancelClickListener(AddMainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AddMainActivity activity) {
        return new CancelClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onCancelClick(v);
    }
}
