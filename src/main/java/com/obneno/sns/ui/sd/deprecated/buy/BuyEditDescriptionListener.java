/*
 * Pushes each text change it receives to the activity's setDescription. This keeps the activity's
 * description in step with the latest text.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

final class BuyEditDescriptionListener implements com.obneno.sns.util.OnTextChangedListener {
  private final BuyEditActivity activity;

  private BuyEditDescriptionListener(BuyEditActivity activity) {
    this.activity = activity;
  }

  public static com.obneno.sns.util.OnTextChangedListener create(BuyEditActivity activity) {
    return new BuyEditDescriptionListener(activity);
  }

  @Override public void onTextChanged(String text) {
    activity.setDescription(text);
  }
}
