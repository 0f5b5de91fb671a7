/*
 * Writes each emitted string into the EditText captured at creation, replacing its current text.
 * This action targets a widget rather than an activity.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.widget.EditText;

import rx.functions.Action1;

final class BuyEditTextSetter implements Action1 {
  private final EditText editText;

  private BuyEditTextSetter(EditText editText) {
    this.editText = editText;
  }

  public static Action1 create(EditText editText) {
    return new BuyEditTextSetter(editText);
  }

  @Override public void call(Object text) {
    editText.setText((String) text);
  }
}
