/*
 * Rx callback that passes each emitted list to the edit activity's setJobs; the cast requires a
 * List but leaves its element types unchecked.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import java.util.List;

import rx.functions.Action1;

 final class ServeEditListRefreshAction implements Action1 {

    private final ServeEditActivity activity;

    private ServeEditListRefreshAction(ServeEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ServeEditActivity activity) {
        return new ServeEditListRefreshAction(activity);
    }

    @Override public void call(Object list) {
        activity.setJobs((List) list);
    }
}
