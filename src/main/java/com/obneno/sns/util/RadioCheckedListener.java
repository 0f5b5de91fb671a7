/*
 * Checked-change listener for one button in a group bound by CheckableHelper.bindRadioButtons. It
 * stores the callback, the button's index, the button and the group's other buttons, and forwards
 * every change to CheckableHelper.onRadioChecked.
 */
package com.obneno.sns.util;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import java.util.List;

final class RadioCheckedListener implements CompoundButton.OnCheckedChangeListener {

  private final OnRadioSelectedListener listener;
  private final int position;
  private final RadioButton button;
  /**
   * Raw list of the group's other RadioButtons, which are unchecked when this one becomes checked.
   */
  private final List otherButtons;

  private RadioCheckedListener(OnRadioSelectedListener listener, int position, RadioButton button, List otherButtons) {
    this.listener = listener;
    this.position = position;
    this.button = button;
    this.otherButtons = otherButtons;
  }

  public static CompoundButton.OnCheckedChangeListener create(OnRadioSelectedListener listener, int position, RadioButton button, List otherButtons) {
    return new RadioCheckedListener(listener, position, button, otherButtons);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    CheckableHelper.onRadioChecked(listener, position, button, otherButtons, buttonView, isChecked);
  }
}
