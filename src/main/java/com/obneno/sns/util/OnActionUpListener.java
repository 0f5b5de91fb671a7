/*
 * Callback that TextViewHelper.onTouch runs when a touch on the wrapped view ends with ACTION_UP.
 */
package com.obneno.sns.util;

public interface OnActionUpListener {

  void onActionUp();
}
