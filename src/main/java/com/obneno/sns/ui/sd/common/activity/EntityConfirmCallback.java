/*
 * Holds an entity chosen before a confirm dialog is shown and, only when onConfirm runs, passes
 * that same entity to BasePublishActivity2.setEntity, so the activity's entity changes only after
 * the user confirms.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.ISdEntity;
import com.obneno.sns.ui.common.ConfirmCallback;

/**
 * 动态信息的确认回调。
 */
final class EntityConfirmCallback implements ConfirmCallback {
    private final BasePublishActivity2 activity;

    private final ISdEntity entity;

    private EntityConfirmCallback(final BasePublishActivity2 activity, final ISdEntity entity) {
        this.activity = activity;

        this.entity = entity;
    }

    public static ConfirmCallback create(final BasePublishActivity2 activity, final ISdEntity entity) {
        return new EntityConfirmCallback(activity, entity);
    }


    @Override
    public void onConfirm() {
        activity.setEntity(entity);
    }
}
