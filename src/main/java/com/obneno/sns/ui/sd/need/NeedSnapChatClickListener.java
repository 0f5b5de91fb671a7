/*
 * NeedSnapActivity.bindSnap sets this on tv_im; a click calls openChat with the snap captured
 * then, and openChat starts IMChatActivity for that snap's im_id.
 */
package com.obneno.sns.ui.sd.need;

import android.view.View;

import com.obneno.sns.model.NeedSnap;

final class NeedSnapChatClickListener implements View.OnClickListener {

  private final NeedSnapActivity activity;
  private final NeedSnap snap;

  private NeedSnapChatClickListener(NeedSnapActivity activity, NeedSnap snap) {
      this.activity = activity;
      this.snap = snap;
  }

  public static View.OnClickListener create(NeedSnapActivity activity, NeedSnap snap) {
    return new NeedSnapChatClickListener(activity, snap);
  }

  @Override
  public void onClick(View v) {
    activity.openChat(snap, v);
  }
}
