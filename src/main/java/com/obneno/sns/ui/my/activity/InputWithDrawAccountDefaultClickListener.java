package com.obneno.sns.ui.my.activity;

import android.view.View;

/**
 * Holds no state, so one shared instance serves every view. Clicks go to the static
 * showNameLockedMessage.
 */
final class InputWithDrawAccountDefaultClickListener implements View.OnClickListener {
  private static final InputWithDrawAccountDefaultClickListener instance = new InputWithDrawAccountDefaultClickListener();

  private InputWithDrawAccountDefaultClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return instance;
  }

  @Override
  public void onClick(View view) {
    InputWithDrawAccountActivity.showNameLockedMessage(view);
  }
}
