/*
 * Rx action that stores an emitted string through the activity's setDest. The value is cast to
 * String, so a non-String emission throws ClassCastException.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import rx.functions.Action1;

final class BuyEditTextAction implements Action1 {
  private final BuyEditActivity activity;

  private BuyEditTextAction(BuyEditActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(BuyEditActivity activity) {
    return new BuyEditTextAction(activity);
  }

  @Override public void call(Object text) {
    activity.setDest((String) text);
  }
}
