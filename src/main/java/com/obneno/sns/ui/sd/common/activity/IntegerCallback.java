package com.obneno.sns.ui.sd.common.activity;

import rx.functions.Action1;

/**
 * Passes an Rx result to onLikeResult. Any value that is not an Integer throws
 * ClassCastException at the cast.
 */
final class IntegerCallback implements Action1 {
    private final DetailActivity activity;

    private IntegerCallback(DetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(DetailActivity activity) {
        return new IntegerCallback(activity);
    }

    @Override
    public void call(Object data) {
        activity.onLikeResult((Integer) data);
    }
}
