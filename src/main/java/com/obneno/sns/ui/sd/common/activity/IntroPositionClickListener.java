/*
 * Per-row click listener: create captures a position, and onClick calls
 * IntroActivity.showInviteDialog with that position and the clicked View, so a new instance is
 * needed for each row.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

final class IntroPositionClickListener implements View.OnClickListener {

    private final IntroActivity activity;
    private final int position;

    private IntroPositionClickListener(IntroActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public static View.OnClickListener create(IntroActivity activity, int position) {
        return new IntroPositionClickListener(activity, position);
    }

    @Override
    public void onClick(View v) {
        activity.showInviteDialog(position, v);
    }
}
