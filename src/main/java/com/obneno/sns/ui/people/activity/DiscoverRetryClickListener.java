/*
 * Click listener that passes the clicked view to the activity's openTwiceMates. The create method
 * returns it as a View.OnClickListener, ready to attach to a view.
 */
package com.obneno.sns.ui.people.activity;

import android.view.View;


final class DiscoverRetryClickListener implements View.OnClickListener {
    private final DiscoverMainActivity activity;

    private DiscoverRetryClickListener(DiscoverMainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(DiscoverMainActivity activity) {
        return new DiscoverRetryClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.openTwiceMates(view);
    }
}
