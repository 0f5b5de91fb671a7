/*
 * Rx callback that hands each emitted value to ButtUserActivity.updateGroups; the value must be a
 * List, or the cast throws ClassCastException.
 */
package com.obneno.sns.ui.sd.need;

import java.util.List;

import rx.functions.Action1;

final class ButtUserListLoader implements Action1 {

  private final ButtUserActivity activity;

  private ButtUserListLoader(ButtUserActivity activity) {
      this.activity = activity;
  }

  public static Action1 create(ButtUserActivity activity) {
    return new ButtUserListLoader(activity);
  }

  @Override
  public void call(Object o) {
    activity.updateGroups((List) o);
  }
}
