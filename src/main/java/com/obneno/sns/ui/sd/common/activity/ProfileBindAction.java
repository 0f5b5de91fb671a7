/*
 * Rx onNext handler that passes each emitted ISdEntity unchanged to
 * BasePublishActivity2.bindEntity on the activity given to create, which decides what is
 * displayed.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.ISdEntity;

import rx.functions.Action1;

/**
 * 绑定显示详情。
 */
final class ProfileBindAction implements Action1<ISdEntity> {
    private final BasePublishActivity2 activity;

    private ProfileBindAction(final BasePublishActivity2 activity) {
        this.activity = activity;
    }

    public static Action1<ISdEntity> create(final BasePublishActivity2 activity) {
        return new ProfileBindAction(activity);
    }


    @Override
    public void call(final ISdEntity entity) {
        activity.bindEntity(entity);
    }
}
