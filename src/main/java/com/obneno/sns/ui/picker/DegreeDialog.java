/*
 * Shows a fixed five-entry degree list in an AlertDialog. Tapping an entry reports its position as
 * a string and closes the dialog.
 */
package com.obneno.sns.ui.picker;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * 学历选择器对话框
 */
public class DegreeDialog {

    /**
     * 显示学历对话框
     */
    public static void showDegreePicker(Activity activity, DegreeSelectedListener callback) {
        ListView listView = new ListView(activity);
        listView.setAdapter(new ArrayAdapter<>(
            activity,
            android.R.layout.simple_list_item_1,
            new String[]{"本科", "硕士", "博士", "专科", "其他"}));

        AlertDialog dialog = new AlertDialog.Builder(activity)
            .setView(listView)
            .show();

        // Attached after show, because the listener needs the dialog instance in order to dismiss
        // it.
        listView.setOnItemClickListener(DegreeItemClickListener.create(callback, dialog));
    }

    static void onDegreeItemClick(DegreeSelectedListener callback, AlertDialog dialog, AdapterView parent, View view, int position, long id) {
        // The callback gets the index, not the label: the third entry is reported as "2".
        callback.onDegreeSelected(String.valueOf(position));
        dialog.dismiss();
    }

}
