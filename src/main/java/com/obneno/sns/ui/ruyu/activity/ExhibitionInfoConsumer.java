/*
 * Rx success callback that casts each emitted value to ExhibitionInfo and passes it to the
 * exhibition activity's showExhibition.
 */
package com.obneno.sns.ui.ruyu.activity;

import com.obneno.sns.model.ExhibitionInfo;

import rx.functions.Action1;

final class ExhibitionInfoConsumer implements Action1 {
    private final ExhibitionActivity activity;

    private ExhibitionInfoConsumer(ExhibitionActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ExhibitionActivity activity) {
        return new ExhibitionInfoConsumer(activity);
    }

    @Override
    public void call(Object value) {
        this.activity.showExhibition((ExhibitionInfo) value);
    }
}
