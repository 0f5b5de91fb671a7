/*
 * Forwards a click on its view to NeedDetailActivity.openIntro; besides the activity reference it
 * carries no data.
 */
package com.obneno.sns.ui.sd.need;

import android.view.View;

final class NeedDetailClickListener implements View.OnClickListener {

  private final NeedDetailActivity activity;

  private NeedDetailClickListener(NeedDetailActivity activity) {
      this.activity = activity;
  }

  public static View.OnClickListener create(NeedDetailActivity activity) {
    return new NeedDetailClickListener(activity);
  }

  @Override
  public void onClick(View v) {
    activity.openIntro(v);
  }
}
