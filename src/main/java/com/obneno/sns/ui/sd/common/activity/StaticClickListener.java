package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

/**
 * Shared stateless instance that swallows clicks on the price panel, so they do not reach the
 * dimmed area behind it.
 */
final class StaticClickListener implements View.OnClickListener {
    private static final StaticClickListener INSTANCE = new StaticClickListener();

    private StaticClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        BasePublishActivity.doNothing(v);
    }
}
