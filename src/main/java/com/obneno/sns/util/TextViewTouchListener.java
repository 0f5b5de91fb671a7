/*
 * Touch listener that holds a TextViewHelper and its OnActionUpListener. It passes every touch
 * event to TextViewHelper.onTouch and returns that method's result.
 */
package com.obneno.sns.util;

import android.view.MotionEvent;
import android.view.View;

final class TextViewTouchListener implements View.OnTouchListener {

  private final TextViewHelper wrapper;
  private final OnActionUpListener listener;

  private TextViewTouchListener(TextViewHelper wrapper, OnActionUpListener listener) {
    this.wrapper = wrapper;
    this.listener = listener;
  }

  public static View.OnTouchListener create(TextViewHelper wrapper, OnActionUpListener listener) {
    return new TextViewTouchListener(wrapper, listener);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return wrapper.onTouch(listener, v, event);
  }
}
