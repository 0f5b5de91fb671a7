/*
 * Null branch of handleBalanceOrder: receives the Nullable.Null marker and calls handleNullResult,
 * which treats the empty result as success and reloads the order through onSuccess.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.norbevex.sugar.Nullable;
import com.norbevex.sugar.func.Callback;

final class EmptyResultCallback implements Callback {
    private final BaseOrderActivity activity;

    private EmptyResultCallback(BaseOrderActivity activity) {
        this.activity = activity;
    }

    public static Callback create(BaseOrderActivity activity) {
        return new EmptyResultCallback(activity);
    }

    @Override
    public void call(Object object) {
        activity.handleNullResult((Nullable.Null) object);
    }
}
