/*
 * Rx callback that passes each emitted User to the edit activity's applyUserIndustry; it holds the
 * activity strongly, keeping it reachable for as long as the callback is referenced.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.model.User;

import rx.functions.Action1;

 final class ServeEditUserAction implements Action1 {

    private final ServeEditActivity activity;

    private ServeEditUserAction(ServeEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ServeEditActivity activity) {
        return new ServeEditUserAction(activity);
    }

    @Override public void call(Object user) {
        activity.applyUserIndustry((User) user);
    }
}
