/*
 * Non-null branch of handleBalanceOrder: casts the value to BalanceOrder and opens OrderActivity
 * with request code 1001, so a RESULT_OK return later triggers onSuccess and an order reload.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.BalanceOrder;
import com.norbevex.sugar.func.Callback;

final class BalanceOrderCallback implements Callback {
    private final BaseOrderActivity activity;

    private BalanceOrderCallback(BaseOrderActivity activity) {
        this.activity = activity;
    }

    public static Callback create(BaseOrderActivity activity) {
        return new BalanceOrderCallback(activity);
    }

    @Override
    public void call(Object object) {
        activity.openOrderActivity((BalanceOrder) object);
    }
}
