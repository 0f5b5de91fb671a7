/*
 * Checks the withdrawal form on WithDrawActivity, then submits it. Each failed check shows a toast
 * and returns, so at most one message appears per click. Input that passes goes to api.withDraw
 * through subscribe2, and WithDrawSuccessAction handles the success.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.StringUtils;

class WithDrawSubmitClick implements View.OnClickListener {
  final WithDrawActivity activity;

  WithDrawSubmitClick(WithDrawActivity withDrawActivity) {
    activity = withDrawActivity;
  }

  @Override public void onClick(View view) {
    // Checks run in a fixed order, account first and then amount; the first failure ends the
    // click.
    if (StringUtils.isEmpty(activity.tv_alipay_account.getText().toString())) {
      AppUtils.showToastSafely("\u652f\u4ed8\u5b9d\u8d26\u6237\u4e0d\u80fd\u4e3a\u7a7a");
      return;
    } else if (StringUtils.isEmpty(activity.et_with_draw.getText().toString())) {
      AppUtils.showToastSafely("\u63d0\u73b0\u91d1\u989d\u4e0d\u80fd\u4e3a\u7a7a");
      return;
    } else if (!AppUtils.isNumber(activity.et_with_draw.getText().toString())
        || Double.valueOf(activity.et_with_draw.getText().toString()) < 10) {
      // The || short-circuits, so Double.valueOf only parses text that isNumber accepted; "abc" or
      // 9.5 lands here, and the amount field is cleared.
      AppUtils.showToastSafely("\u5355\u7b14\u63d0\u73b0\u91d1\u989d\u4e0d\u5f97\u5c0f\u4e8e10\u5143");
      activity.et_with_draw.setText("");
      return;
    } else if (Double.valueOf(activity.et_with_draw.getText().toString()) > activity.balance) {
      // Compared with activity.balance: 50 requested against 30 available fails here and clears
      // the field.
      AppUtils.showToastSafely("\u63d0\u73b0\u91d1\u989d\u4e0d\u80fd\u5927\u4e8e\u53ef\u7528\u91d1\u989d");
      activity.et_with_draw.setText("");
      return;
    }
    // The amount, account and name texts are read fresh from the views at submit time.
    activity.subscribe2(activity.api.withDraw(activity.et_with_draw
            .getText()
            .toString(), activity.tv_alipay_account.getText().toString(), activity
            .tv_alipay_name
            .getText()
            .toString()), new WithDrawSuccessAction(WithDrawSubmitClick.this));
  }
}
