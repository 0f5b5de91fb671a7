/*
 * Holds a NeedDetail fixed at creation and, on each click, calls NeedDetailActivity.onButtClick
 * with that detail and the clicked view.
 */
package com.obneno.sns.ui.sd.need;

import android.view.View;

import com.obneno.sns.model.NeedDetail;

final class NeedDetailTapClickListener implements View.OnClickListener {

  private final NeedDetailActivity activity;
  private final NeedDetail detail;

  private NeedDetailTapClickListener(NeedDetailActivity activity, NeedDetail detail) {
      this.activity = activity;
      this.detail = detail;
  }

  public static View.OnClickListener create(NeedDetailActivity activity, NeedDetail detail) {
    return new NeedDetailTapClickListener(activity, detail);
  }

  @Override
  public void onClick(View v) {
    activity.onButtClick(detail, v);
  }
}
