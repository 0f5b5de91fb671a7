/*
 * String callback handed by TextViewHelper.addTextChangedListener to a TextChangedWatcher.
 */
package com.obneno.sns.util;

public interface OnTextChangedListener {

  void onTextChanged(String value);
}
