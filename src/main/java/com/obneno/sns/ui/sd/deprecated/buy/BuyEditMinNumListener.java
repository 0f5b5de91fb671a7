/*
 * Passes each text change, as the raw string, to the activity's setMinNum. This listener does no
 * parsing or checking of its own.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

final class BuyEditMinNumListener implements com.obneno.sns.util.OnTextChangedListener {
  private final BuyEditActivity activity;

  private BuyEditMinNumListener(BuyEditActivity activity) {
    this.activity = activity;
  }

  public static com.obneno.sns.util.OnTextChangedListener create(BuyEditActivity activity) {
    return new BuyEditMinNumListener(activity);
  }

  @Override public void onTextChanged(String text) {
    activity.setMinNum(text);
  }
}
