/*
 * ButterKnife debounced click listener whose doClick calls ProductInquiryActivity.submit. The
 * DebouncingOnClickListener base routes clicks to doClick and ignores rapid repeats.
 */
package com.obneno.sns.ui.sd.deprecated.product;

 class SubmitClickListener extends butterknife.internal.DebouncingOnClickListener {
  final com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity$$ViewBinder binder;
  final com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity;

  SubmitClickListener(com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity$$ViewBinder binder,
      com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @java.lang.Override public void doClick(android.view.View view) {
    // Each accepted click starts a submit, and any validation happens in the activity.
    activity.submit();
  }
}
