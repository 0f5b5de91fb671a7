/*
 * Copies the id of the Job picked in the company list into the activity's inquiry, so the inquiry
 * holds whichever company is currently selected.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.obneno.sns.model.Job;

class CompanySelectListener implements AdapterView.OnItemSelectedListener {
    final ServeInquiryActivity activity;
    final ArrayAdapter adapter;

    CompanySelectListener(ServeInquiryActivity activity, ArrayAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reads the item from the stored adapter rather than from parent, so position must index
        // the list that KindChoiceListener.updateCompanies loaded, whose items are expected to be
        // Job objects.
        activity.inquiry.company = ((Job) adapter.getItem(position)).id;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
