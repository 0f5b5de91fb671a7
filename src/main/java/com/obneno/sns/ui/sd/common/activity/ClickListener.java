/*
 * Forwards each click on a view to the held DetailActivity's onViewClick along with that view;
 * instances are built only through the static create method.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

final class ClickListener implements View.OnClickListener {
    private final DetailActivity activity;

    private ClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(DetailActivity activity) {
        return new ClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onViewClick(v);
    }
}
