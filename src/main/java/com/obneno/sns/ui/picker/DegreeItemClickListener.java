/*
 * Item click listener holding the callback and the dialog it belongs to. Each click is forwarded
 * to DegreeDialog.onDegreeItemClick, which reports the clicked position and dismisses that dialog.
 * Both references are fixed at creation.
 */
package com.obneno.sns.ui.picker;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class DegreeItemClickListener implements AdapterView.OnItemClickListener {
    private final DegreeSelectedListener callback;
    private final AlertDialog dialog;

    private DegreeItemClickListener(DegreeSelectedListener callback, AlertDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    public static AdapterView.OnItemClickListener create(DegreeSelectedListener callback, AlertDialog dialog) {
        return new DegreeItemClickListener(callback, dialog);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        DegreeDialog.onDegreeItemClick(callback, dialog, adapterView, view, position, id);
    }
}
