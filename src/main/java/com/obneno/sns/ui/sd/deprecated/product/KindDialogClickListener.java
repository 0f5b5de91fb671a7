/*
 * Opens a single-choice dialog of two kind labels for ProductInquiryActivity, preselecting the
 * inquiry's current kind. The choice goes to KindSelectListener, which reaches the activity and
 * the company adapter through this listener.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.support.v7.app.AlertDialog;

 class KindDialogClickListener implements android.view.View.OnClickListener {
  final com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity;
  final android.widget.ArrayAdapter adapter;

  KindDialogClickListener(com.obneno.sns.ui.sd.deprecated.product.ProductInquiryActivity activity,
      android.widget.ArrayAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @java.lang.Override
  public void onClick(android.view.View view) {
      AlertDialog.Builder kindBuilder = new AlertDialog.Builder(activity);
      kindBuilder.setTitle("请选择发布类型");
      // Label order matters: KindSelectListener stores the clicked index as the kind, and treats
      // index 0 as the choice that needs no company.
      final String[] kinds = {"个人商品", "企业商品"};
      // 设置默认选中的选项，全部不选中为-1,
      int defaultIndex = activity.inquiry.kind == null ? -1 : activity.inquiry.kind;
      // The kind doubles as the checked index, so a kind of 0 preselects the first label and a
      // kind of 1 the second.
      kindBuilder.setSingleChoiceItems(kinds, defaultIndex, new KindSelectListener(this, kinds));
      AlertDialog kindDialog = kindBuilder.create();
      kindDialog.show();
  }
}
