package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

/**
 * Click on the dimmed area behind the price panel: forwards to hidePriceSelect, which closes it.
 */
final class ForwardClickListener implements View.OnClickListener {
    private final BasePublishActivity<?> activity;

    private ForwardClickListener(BasePublishActivity<?> activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(BasePublishActivity<?> activity) {
        return new ForwardClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.hidePriceSelect(v);
    }
}
