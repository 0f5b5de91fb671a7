/*
 * Told the index and button that became checked in a group bound by
 * CheckableHelper.bindRadioButtons.
 */
package com.obneno.sns.util;

import android.widget.RadioButton;

public interface OnRadioSelectedListener {

  void onSelected(int position, RadioButton button);
}
