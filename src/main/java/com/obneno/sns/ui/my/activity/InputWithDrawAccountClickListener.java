/*
 * Click listener built through create that sends each click, with its view, to the activity's
 * submitAccount; it keeps a reference to that activity for as long as the view holds the listener.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class InputWithDrawAccountClickListener implements View.OnClickListener {
  private final InputWithDrawAccountActivity activity;

  private InputWithDrawAccountClickListener(InputWithDrawAccountActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(InputWithDrawAccountActivity activity) {
    return new InputWithDrawAccountClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.submitAccount(view);
  }
}
