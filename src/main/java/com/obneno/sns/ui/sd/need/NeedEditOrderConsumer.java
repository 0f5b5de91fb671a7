/*
 * Rx success callback for NeedEditActivity: each emitted value is cast to BalanceOrder and handed
 * to handleSavedOrder, and a value of any other type makes the cast throw.
 */
package com.obneno.sns.ui.sd.need;

import com.obneno.sns.model.BalanceOrder;

import rx.functions.Action1;

final class NeedEditOrderConsumer implements Action1 {

  private final NeedEditActivity activity;

  private NeedEditOrderConsumer(NeedEditActivity activity) {
      this.activity = activity;
  }

  public static Action1 create(NeedEditActivity activity) {
    return new NeedEditOrderConsumer(activity);
  }

  @Override
  public void call(Object o) {
    activity.handleSavedOrder((BalanceOrder) o);
  }
}
