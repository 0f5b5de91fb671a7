package com.obneno.sns.ui.sd.deprecated.product;

import com.obneno.sns.model.Job;

 /**
  * Spinner listener that writes the chosen company's id into the inquiry of ProductInquiryActivity
  * on each selection.
  */
 class CompanySelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
  final com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity;
  final android.widget.ArrayAdapter adapter;

  CompanySelectedListener(
      com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity,
      android.widget.ArrayAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @java.lang.Override
  public void onItemSelected(android.widget.AdapterView<?> adapterView, android.view.View view, int position, long id) {
      // The adapter item at position must be a Job, and its id becomes the inquiry's company.
      // onNothingSelected does nothing, so clearing the selection keeps the last stored company.
      activity.inquiry.company = ((Job) adapter.getItem(position)).id;
  }

  @java.lang.Override
  public void onNothingSelected(android.widget.AdapterView<?> adapterView) {
  }
}
