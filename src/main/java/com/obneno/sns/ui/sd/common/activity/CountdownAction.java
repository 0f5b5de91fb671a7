/*
 * Subscriber for the DateUtils.countdown started in bindOrder; each emitted String goes to
 * showRemaining, which hides the remaining-time view on an empty string.
 */
package com.obneno.sns.ui.sd.common.activity;

import rx.functions.Action1;

final class CountdownAction implements Action1 {
    private final BaseOrderActivity activity;

    private CountdownAction(BaseOrderActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(BaseOrderActivity activity) {
        return new CountdownAction(activity);
    }

    @Override
    public void call(Object o) {
        activity.showRemaining((String) o);
    }
}
