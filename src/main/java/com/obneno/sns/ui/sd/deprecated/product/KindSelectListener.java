/*
 * Handles a choice from the kind dialog for ProductInquiryActivity. It stores the clicked index as
 * the inquiry's kind and shows its label. For index 0 it hides the company row and clears the
 * company; otherwise it shows the row and loads the user's companies. That list returns through
 * CompanyLoadAction into refreshCompanies, which refills the spinner adapter.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.obneno.sns.R;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;

 class KindSelectListener implements android.content.DialogInterface.OnClickListener {
  final com.obneno.sns.ui.sd.deprecated.product.KindDialogClickListener parent;
  final java.lang.String[] kinds;

  KindSelectListener(
      com.obneno.sns.ui.sd.deprecated.product.KindDialogClickListener parent,
      java.lang.String[] kinds) {
    this.parent = parent;
    this.kinds = kinds;
  }

  /**
   * Replaces the adapter contents with the loaded list. An empty list falls back to the first
   * kind: a user who picked index 1 but has no companies ends with kind 0, the first label shown,
   * the row hidden and company null. A non-empty list selects spinner item 0.
   */
  final void refreshCompanies(android.widget.ArrayAdapter adapter, java.lang.String[] kinds, java.util.List list) {
      adapter.clear();
      adapter.addAll(list);
      adapter.notifyDataSetChanged();
      if (list.size() == 0) {
          AppUtils.showToastSafely("您当前没有公司信息, 只能选择个人");
          parent.activity.inquiry.kind = 0;
          parent.activity.tv_kind.setText(kinds[0]);
          parent.activity.ll_company.setVisibility(View.GONE);
          parent.activity.inquiry.company = null;
      } else {
          parent.activity.sp_company.setSelection(0);
      }
  }

  @java.lang.Override
  public void onClick(android.content.DialogInterface dialog, int which) {
      parent.activity.inquiry.kind = which;
      // which indexes into kinds, so it must lie within the labels passed to the dialog.
      parent.activity.tv_kind.setText(kinds[which]);
      parent.activity.tv_kind.setTextColor(ContextCompat.getColor(parent.activity.getApplicationContext(), R.color.text_color_dark));
      if (which == 0) {
          parent.activity.ll_company.setVisibility(View.GONE);
          parent.activity.inquiry.company = null;
      } else {
          parent.activity.ll_company.setVisibility(View.VISIBLE);
          // The companies are fetched again on every non-zero choice. Errors go to
          // ProductViewErrorAction, and this listener is passed along so that refreshCompanies can
          // act on the result.
          RxSchedulers.applySchedulers(parent.activity.api.findUserCurrentWork()).subscribe(CompanyLoadAction.create(this, parent.adapter, kinds), ProductViewErrorAction.instance());
      }
      // The dialog is dismissed after every choice, so a single tap both sets the kind and closes
      // it.
      dialog.dismiss();
  }
}
