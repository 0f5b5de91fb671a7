/*
 * Routes a click on the view it is attached to into AboutActivity.openUpdate, passing the clicked
 * view; instances come only from create.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class AboutMenuClick implements View.OnClickListener {
  private final AboutActivity activity;

  private AboutMenuClick(AboutActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(AboutActivity activity) {
    return new AboutMenuClick(activity);
  }

  @Override public void onClick(View view) {
    activity.openUpdate(view);
  }
}
