/*
 * Rx success callback that casts each emitted value to ExhibitionDetail and hands it to the detail
 * activity's showDetail for display.
 */
package com.obneno.sns.ui.ruyu.activity;

import com.obneno.sns.model.ExhibitionDetail;

import rx.functions.Action1;

final class ExhibitionDetailConsumer implements Action1 {
    private final ExhibitionDetailActivity activity;

    private ExhibitionDetailConsumer(ExhibitionDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ExhibitionDetailActivity activity) {
        return new ExhibitionDetailConsumer(activity);
    }

    @Override
    public void call(Object value) {
        // The cast throws if the stream emits any other type.
        this.activity.showDetail((ExhibitionDetail) value);
    }
}
