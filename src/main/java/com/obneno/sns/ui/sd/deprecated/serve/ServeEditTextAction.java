/*
 * Rx callback that feeds each emitted string to the edit activity's setAddrFromInput; a value that
 * is not a String makes the cast throw ClassCastException.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import rx.functions.Action1;

 final class ServeEditTextAction implements Action1 {

    private final ServeEditActivity activity;

    private ServeEditTextAction(ServeEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ServeEditActivity activity) {
        return new ServeEditTextAction(activity);
    }

    @Override public void call(Object value) {
        activity.setAddrFromInput((String) value);
    }
}
