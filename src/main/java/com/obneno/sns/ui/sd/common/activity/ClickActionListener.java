/*
 * Click listener made per button by bindActionButton, holding that button's ClickAction. A click
 * goes to onActionClick, which applies the time lock and optional confirmation before the action
 * runs.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import com.obneno.sns.model.ClickAction;

final class ClickActionListener implements View.OnClickListener {
    private final BaseOrderActivity activity;
    private final ClickAction action;

    private ClickActionListener(BaseOrderActivity activity, ClickAction action) {
        this.activity = activity;
        this.action = action;
    }

    public static View.OnClickListener create(BaseOrderActivity activity, ClickAction action) {
        return new ClickActionListener(activity, action);
    }

    @Override
    public void onClick(View v) {
        activity.onActionClick(action, v);
    }
}
