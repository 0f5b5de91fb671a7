/*
 * A click listener that can only be built through create and that holds an AddMainActivity; every
 * click it receives passes the tapped view on to the activity's onBackClick.
 */
package com.obneno.sns.ui.main;

import android.view.View;

/**
 * Forwards a tap on the background to the activity's onBackClick.
 */
final class RootClickListener implements View.OnClickListener {
    private final AddMainActivity activity;

    private RootClickListener(AddMainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AddMainActivity activity) {
        return new RootClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onBackClick(v);
    }
}
