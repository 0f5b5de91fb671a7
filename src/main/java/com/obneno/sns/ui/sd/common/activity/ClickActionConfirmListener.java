/*
 * Callback of the click_tips confirm dialog opened by onActionClick. It keeps the ClickAction it
 * was made for and, on execute, runs it through handleAction, which goes straight to performAction
 * without repeating the lock check.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.ClickAction;
import com.obneno.sns.ui.common.ExecuteCallback;

final class ClickActionConfirmListener implements ExecuteCallback {
    private final BaseOrderActivity activity;
    private final ClickAction action;

    private ClickActionConfirmListener(BaseOrderActivity activity, ClickAction action) {
        this.activity = activity;
        this.action = action;
    }

    public static ExecuteCallback create(BaseOrderActivity activity, ClickAction action) {
        return new ClickActionConfirmListener(activity, action);
    }

    @Override
    public void execute() {
        activity.handleAction(action);
    }
}
