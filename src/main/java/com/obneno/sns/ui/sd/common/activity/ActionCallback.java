package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.util.OnKeyboardHiddenListener;

/**
 * Cancel key of the number keyboard: closes the price panel as back does.
 */
final class ActionCallback implements OnKeyboardHiddenListener {
    private final BasePublishActivity<?> activity;

    private ActionCallback(BasePublishActivity<?> activity) {
        this.activity = activity;
    }

    public static OnKeyboardHiddenListener create(BasePublishActivity<?> activity) {
        return new ActionCallback(activity);
    }

    @Override
    public void onKeyboardHidden() {
        activity.hidePriceSelectOnBack();
    }
}
