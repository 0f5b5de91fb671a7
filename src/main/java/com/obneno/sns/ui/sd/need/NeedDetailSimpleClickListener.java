/*
 * Sends a click on its view to NeedDetailActivity.openOwnButtUsers, passing only the view; no
 * model object is captured.
 */
package com.obneno.sns.ui.sd.need;

import android.view.View;

final class NeedDetailSimpleClickListener implements View.OnClickListener {

  private final NeedDetailActivity activity;

  private NeedDetailSimpleClickListener(NeedDetailActivity activity) {
      this.activity = activity;
  }

  public static View.OnClickListener create(NeedDetailActivity activity) {
    return new NeedDetailSimpleClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.openOwnButtUsers(v);
  }
}
