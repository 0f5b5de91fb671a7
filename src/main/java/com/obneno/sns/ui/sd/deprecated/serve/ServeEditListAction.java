/*
 * Rx callback that hands each loaded list to the edit activity's onScopeLoaded; the cast to a raw
 * List checks only that the value is a List, not its element type.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import java.util.List;

import rx.functions.Action1;

 final class ServeEditListAction implements Action1 {

    private final ServeEditActivity activity;

    private ServeEditListAction(ServeEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ServeEditActivity activity) {
        return new ServeEditListAction(activity);
    }

    @Override public void call(Object list) {
        activity.onScopeLoaded((List) list);
    }
}
