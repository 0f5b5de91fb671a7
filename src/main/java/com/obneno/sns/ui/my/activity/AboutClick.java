/*
 * Routes a click on the view it is attached to into AboutActivity.openAgreement, passing the
 * clicked view; instances come only from create.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class AboutClick implements View.OnClickListener {
  private final AboutActivity activity;

  private AboutClick(AboutActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AboutActivity activity) {
    return new AboutClick(activity);
  }

  @Override public void onClick(View view) {
    activity.openAgreement(view);
  }
}
