/*
 * Forwards every click on the view it is attached to into AboutActivity.openUpdate, passing the
 * clicked view; the constructor is private, so instances come only from create.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class AboutClickListener implements View.OnClickListener {
  private final AboutActivity activity;

  private AboutClickListener(AboutActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AboutActivity activity) {
    return new AboutClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.openUpdate(view);
  }
}
