/*
 * Forwards every click on a view it is set on to DetailActivity.onViewClick, so one listener
 * instance can serve several views of that screen.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

/**
 * DetailActivity 的点击监听。
 */
final class ActivityClickListener implements View.OnClickListener {
    private final DetailActivity activity;

    private ActivityClickListener(final DetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(final DetailActivity activity) {
        return new ActivityClickListener(activity);
    }


    @Override
    public void onClick(final View v) {
        activity.onViewClick(v);
    }
}
