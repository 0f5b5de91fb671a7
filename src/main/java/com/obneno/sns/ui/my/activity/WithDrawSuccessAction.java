/*
 * Handles a successful withdraw request: it shows a confirmation toast and then finishes the
 * WithDrawActivity, which it reaches through the submitting click listener's activity field.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.Success;
import com.obneno.sns.util.AppUtils;

import rx.functions.Action1;

class WithDrawSuccessAction implements Action1<Success> {
  final WithDrawSubmitClick clickListener;

  WithDrawSuccessAction(WithDrawSubmitClick listener) {
    clickListener = listener;
  }

  public void onWithdrawSuccess(Success success) {
    AppUtils.showToastSafely("\u63d0\u73b0\u7533\u8bf7\u63d0\u4ea4\u6210\u529f\uff0c\u7b49\u5f85\u5de5\u4f5c\u4eba\u5458\u64cd\u4f5c");
    // The activity is closed only after the toast call.
    clickListener.activity.finish();
  }

  @Override public void call(Success success) {
    onWithdrawSuccess(success);
  }
}
