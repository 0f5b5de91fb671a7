/*
 * Picker SelectionListener that receives two selected values and forwards them, in the same order,
 * to the edit activity's updateIndustry. Both arguments must be Industry instances, or the casts
 * throw ClassCastException.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.model.Industry;
import com.obneno.sns.ui.picker.SelectionListener;

 final class ServeEditIndustryPairConsumer implements SelectionListener {

    private final ServeEditActivity activity;

    private ServeEditIndustryPairConsumer(ServeEditActivity activity) {
        this.activity = activity;
    }

    public static SelectionListener create(ServeEditActivity activity) {
        return new ServeEditIndustryPairConsumer(activity);
    }

    @Override public void onSelected(Object first, Object second) {
        activity.updateIndustry((Industry) first, (Industry) second);
    }
}
