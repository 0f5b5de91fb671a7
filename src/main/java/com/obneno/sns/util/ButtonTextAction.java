/*
 * Action1 that writes each received item into one Button's text; every item must be a String or
 * the cast throws.
 */
package com.obneno.sns.util;

import android.widget.Button;

import rx.functions.Action1;

final class ButtonTextAction implements Action1 {

  private final Button button;

  private ButtonTextAction(Button button) {
    this.button = button;
  }

  public static Action1 create(Button button) {
    return new ButtonTextAction(button);
  }

  @Override
  public void call(Object o) {
    button.setText((String) o);
  }
}
