/*
 * Click listener that forwards each click, with its view, to the held AboutActivity's openMarket;
 * the private constructor leaves create as the only way to build one.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class AboutActivityFirstClick implements View.OnClickListener {
    private final AboutActivity activity;

    private AboutActivityFirstClick(AboutActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AboutActivity activity) {
        return new AboutActivityFirstClick(activity);
    }

    @Override
    public void onClick(View view) {
        activity.openMarket(view);
    }
}
