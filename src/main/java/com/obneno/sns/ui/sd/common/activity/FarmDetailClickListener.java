/*
 * Click listener that hands every clicked View straight to the captured DetailActivity's
 * onDetailClick, so that one method must tell the clicked views apart by its argument.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

final class FarmDetailClickListener implements View.OnClickListener {

    private final DetailActivity activity;

    private FarmDetailClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(DetailActivity activity) {
        return new FarmDetailClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onDetailClick(v);
    }
}
