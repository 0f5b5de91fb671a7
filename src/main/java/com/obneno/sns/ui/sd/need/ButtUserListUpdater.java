/*
 * Rx Action1 that casts each emitted value to a raw List and forwards it to
 * ButtUserActivity.updateGroups; a value that is not a List makes the cast throw.
 */
package com.obneno.sns.ui.sd.need;

import java.util.List;

import rx.functions.Action1;

final class ButtUserListUpdater implements Action1 {

  private final ButtUserActivity activity;

  private ButtUserListUpdater(ButtUserActivity activity) {
      this.activity = activity;
  }

  public static Action1 create(ButtUserActivity activity) {
    return new ButtUserListUpdater(activity);
  }

  @Override
  public void call(Object o) {
    activity.updateGroups((List) o);
  }
}
