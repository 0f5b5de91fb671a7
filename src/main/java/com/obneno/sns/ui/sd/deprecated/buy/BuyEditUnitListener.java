/*
 * Relays each text change to the activity's setUnit as the raw string, so the activity sees the
 * latest text it was given.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

final class BuyEditUnitListener implements com.obneno.sns.util.OnTextChangedListener {
  private final BuyEditActivity activity;

  private BuyEditUnitListener(BuyEditActivity activity) {
    this.activity = activity;
  }

  public static com.obneno.sns.util.OnTextChangedListener create(BuyEditActivity activity) {
    return new BuyEditUnitListener(activity);
  }

  @Override public void onTextChanged(String text) {
    activity.setUnit(text);
  }
}
