/*
 * Relays each text change it receives to the activity's setAddress, so the activity holds the
 * latest string it was given.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

final class BuyEditAddressListener implements com.obneno.sns.util.OnTextChangedListener {
  private final BuyEditActivity activity;

  private BuyEditAddressListener(BuyEditActivity activity) {
    this.activity = activity;
  }

  public static com.obneno.sns.util.OnTextChangedListener create(BuyEditActivity activity) {
    return new BuyEditAddressListener(activity);
  }

  @Override public void onTextChanged(String text) {
    activity.setAddress(text);
  }
}
