/*
 * Click listener that passes the clicked View to IntroActivity.openFriendIntro; unlike
 * IntroPositionClickListener it carries no row position, so one instance can serve every view.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

final class IntroClickListener implements View.OnClickListener {

    private final IntroActivity activity;

    private IntroClickListener(IntroActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(IntroActivity activity) {
        return new IntroClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.openFriendIntro(v);
    }
}
