/*
 * Adapts the swipe-to-refresh gesture to the activity: each pull calls refreshOrder, which stops
 * the spinner and re-subscribes the stored order source when one exists. Instances come only from
 * create.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.support.v4.widget.SwipeRefreshLayout;

final class ActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final BaseOrderActivity activity;

    private ActivityRefreshListener(BaseOrderActivity activity) {
        this.activity = activity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(BaseOrderActivity activity) {
        return new ActivityRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        activity.refreshOrder();
    }
}
