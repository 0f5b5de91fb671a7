/*
 * Routes a click on the view it is attached to into WithDrawActivity.openAccountInput, passing the
 * clicked view; instances come only from create.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class WithDrawClick implements View.OnClickListener {
  private final WithDrawActivity activity;

  private WithDrawClick(WithDrawActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(WithDrawActivity activity) {
    return new WithDrawClick(activity);
  }

  @Override public void onClick(View view) {
    activity.openAccountInput(view);
  }
}
