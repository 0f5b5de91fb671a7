/*
 * Rx callback that forwards each emitted value to the edit activity's showIndustry; the raw
 * Action1 casts its argument, so any non-Industry value raises ClassCastException.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.model.Industry;

import rx.functions.Action1;

 final class IndustrySelectAction implements Action1 {

    private final ServeEditActivity activity;

    private IndustrySelectAction(ServeEditActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ServeEditActivity activity) {
        return new IndustrySelectAction(activity);
    }

    @Override public void call(Object industry) {
        activity.showIndustry((Industry) industry);
    }
}
