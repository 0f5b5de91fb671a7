/*
 * Forwards a compound button's checked-state change, with the button and its new state, to the
 * activity's onSampleChecked. The listener keeps no state of its own, so the activity decides what
 * the change means.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.widget.CompoundButton;

final class BuyEditCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final BuyEditActivity activity;

  private BuyEditCheckedListener(BuyEditActivity activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener create(BuyEditActivity activity) {
    return new BuyEditCheckedListener(activity);
  }

  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onSampleChecked(button, isChecked);
  }
}
