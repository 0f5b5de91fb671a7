/*
 * Plain Android click listener that forwards the clicked view to the activity's openIndustryMates.
 * The create method returns it typed as View.OnClickListener, ready for setOnClickListener.
 */
package com.obneno.sns.ui.people.activity;

import android.view.View;


final class DiscoverClickListener implements View.OnClickListener {
    private final DiscoverMainActivity activity;

    private DiscoverClickListener(DiscoverMainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(DiscoverMainActivity activity) {
        return new DiscoverClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.openIndustryMates(view);
    }
}
