/*
 * Adapts a MainActivity to View.OnClickListener and passes the clicked view through unchanged. The
 * constructor is private, so instances come only from create.
 */
package com.obneno.sns.ui.main;

import android.view.View;

/**
 * Routes every click to the activity's startAddActivity.
 */
final class MainActivityClickListener implements View.OnClickListener {
    private final MainActivity activity;

    private MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MainActivity activity) {
        return new MainActivityClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.startAddActivity(v);
    }
}
