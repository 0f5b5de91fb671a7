/*
 * onNext handler used by SdDetailActivity.loadEntity: each entity the request emits is passed to
 * bindEntity, which stores it and refreshes the views and the options menu.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.ISdEntity;

import rx.functions.Action1;

/**
 * 实体绑定。
 */
final class EntityBindAction implements Action1<ISdEntity> {
    private final SdDetailActivity activity;

    private EntityBindAction(final SdDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1<ISdEntity> create(final SdDetailActivity activity) {
        return new EntityBindAction(activity);
    }


    @Override
    public void call(final ISdEntity entity) {
        activity.bindEntity(entity);
    }
}
