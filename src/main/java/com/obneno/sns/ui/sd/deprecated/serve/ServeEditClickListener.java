/*
 * Click listener that asks the edit activity to show its options dialog, passing the clicked view
 * to showOptionsDialog; it holds the activity for its whole lifetime.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.view.View;

 final class ServeEditClickListener implements View.OnClickListener {

    private final ServeEditActivity activity;

    private ServeEditClickListener(ServeEditActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ServeEditActivity activity) {
        return new ServeEditClickListener(activity);
    }

    @Override public void onClick(View view) {
        activity.showOptionsDialog(view);
    }
}
