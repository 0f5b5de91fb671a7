/*
 * Sends each text change unparsed to the activity's setPrice. An empty or non-numeric string
 * therefore reaches the activity exactly as typed.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

final class BuyEditPriceListener implements com.obneno.sns.util.OnTextChangedListener {
  private final BuyEditActivity activity;

  private BuyEditPriceListener(BuyEditActivity activity) {
    this.activity = activity;
  }

  public static com.obneno.sns.util.OnTextChangedListener create(BuyEditActivity activity) {
    return new BuyEditPriceListener(activity);
  }

  @Override public void onTextChanged(String text) {
    activity.setPrice(text);
  }
}
