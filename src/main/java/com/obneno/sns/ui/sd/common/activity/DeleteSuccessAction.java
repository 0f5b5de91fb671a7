/*
 * Handles the Success emitted by the request that deleteEntity subscribes to, routing it through
 * SdDetailActivity.dispatchDeleteSuccess so the private onDeleteSuccess can show a toast, set
 * RESULT_OK and finish.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

/**
 * 删除成功的回调处理。
 */
final class DeleteSuccessAction implements Action1<Success> {
    private final SdDetailActivity activity;

    private DeleteSuccessAction(final SdDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1<Success> create(final SdDetailActivity activity) {
        return new DeleteSuccessAction(activity);
    }


    @Override
    public void call(final Success success) {
        SdDetailActivity.dispatchDeleteSuccess(activity, success);
    }
}
