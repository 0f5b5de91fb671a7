package com.obneno.sns.ui.sd.need;

import com.norbevex.sugar.func.Call;

/**
 * A Call that runs ButtUserActivity.loadUsers each time it is invoked.
 */
final class ButtUserCall implements Call {

  private final ButtUserActivity activity;

  private ButtUserCall(ButtUserActivity activity) {
      this.activity = activity;
  }

  public static Call create(ButtUserActivity activity) {
    return new ButtUserCall(activity);
  }

  @Override
  public void call() {
    activity.loadUsers();
  }
}
