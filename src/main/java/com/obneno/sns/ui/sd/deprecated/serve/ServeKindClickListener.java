/*
 * On click, opens a single-choice dialog of the two inquiry kinds with the activity's current kind
 * preselected. The dialog's clicks go to a KindChoiceListener that reaches the same activity and
 * adapter through this listener.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;

class ServeKindClickListener implements View.OnClickListener {
    final ServeInquiryActivity activity;
    final ArrayAdapter adapter;

    ServeKindClickListener(ServeInquiryActivity activity, ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("请选择发布类型");
        final String[] kindNames = {"个人服务", "企业服务"};
        builder.setSingleChoiceItems(kindNames,
                activity.inquiry.kind == null ? -1 : activity.inquiry.kind,
                new KindChoiceListener(this, kindNames));

        builder.create().show();
    }

}
