/*
 * Rx callback that hands each UpdateEvent from the update check to the activity's showUpdate,
 * which decides whether to display it or close the screen.
 */
package com.obneno.sns.ui.common.activity;

import com.obneno.sns.event.UpdateEvent;

import rx.functions.Action1;

/**
 * 更新事件行为
 */
final class UpdateEventAction implements Action1<UpdateEvent> {
    private final UpdateActivity activity;

    private UpdateEventAction(UpdateActivity activity) {
        this.activity = activity;
    }

    public static Action1<UpdateEvent> create(UpdateActivity activity) {
        return new UpdateEventAction(activity);
    }

    @Override
    public void call(UpdateEvent event) {
        activity.showUpdate(event);
    }
}
