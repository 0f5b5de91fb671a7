/*
 * Rx error callback that casts each emitted object to Throwable and passes it to
 * NeedEditActivity.handleError.
 */
package com.obneno.sns.ui.sd.need;

import rx.functions.Action1;

final class NeedEditErrorConsumer implements Action1 {

  private final NeedEditActivity activity;

  private NeedEditErrorConsumer(NeedEditActivity activity) {
      this.activity = activity;
  }

  public static Action1 create(NeedEditActivity activity) {
    return new NeedEditErrorConsumer(activity);
  }

  @Override
  public void call(Object o) {
    activity.handleError((Throwable) o);
  }
}
