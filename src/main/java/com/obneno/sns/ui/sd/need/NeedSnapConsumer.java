/*
 * Success callback for the api.needSnap subscription made in NeedSnapActivity.onCreate; it casts
 * the emitted value to NeedSnap and fills the screen through bindSnap.
 */
package com.obneno.sns.ui.sd.need;

import com.obneno.sns.model.NeedSnap;

import rx.functions.Action1;

final class NeedSnapConsumer implements Action1 {

  private final NeedSnapActivity activity;

  private NeedSnapConsumer(NeedSnapActivity activity) {
      this.activity = activity;
  }

  public static Action1 create(NeedSnapActivity activity) {
    return new NeedSnapConsumer(activity);
  }

  @Override
  public void call(Object o) {
    activity.bindSnap((NeedSnap) o);
  }
}
