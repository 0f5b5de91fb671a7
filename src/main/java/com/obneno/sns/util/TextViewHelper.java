/*
 * Fluent wrapper around one TextView for setting text with fallbacks, attaching a text listener
 * and turning the view into a tap target. setOnActionUpListener installs a TextViewTouchListener,
 * which calls back into onTouch here.
 */
package com.obneno.sns.util;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class TextViewHelper {

  private TextView textView;

  private TextViewHelper(TextView textView) {
    this.textView = textView;
  }

  public static TextViewHelper create(TextView textView) {
    return new TextViewHelper(textView);
  }

  /**
   * of and from are aliases of create.
   */
  public static TextViewHelper of(TextView textView) {
    return create(textView);
  }

  public static TextViewHelper from(TextView textView) {
    return create(textView);
  }

  /**
   * ACTION_DOWN triggers the view's click handling and ACTION_UP runs the callback. Returning
   * false leaves the event to the view's own handling. A null listener throws on the first
   * ACTION_UP.
   */
  final boolean onTouch(OnActionUpListener listener, View v, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      textView.performClick();
    }

    if (event.getAction() == MotionEvent.ACTION_UP) {
      listener.onActionUp();
    }

    return false;
  }

  public TextViewHelper addTextChangedListener(OnTextChangedListener callback) {
    textView.addTextChangedListener(new TextChangedWatcher(this, callback));

    return this;
  }

  public TextViewHelper setTextOrHide(String value) {
    if (TextUtils.isEmpty(value)) {
      // Empty or null text hides the parent view, not the TextView itself, and keeps the old text.
      // A parent that is not a View leaves everything visible.
      if (textView.getParent() instanceof View) {
        View vg = (View) textView.getParent();
        vg.setVisibility(View.GONE);
      }
    } else {
      textView.setText(value);
    }

    return this;
  }

  public TextViewHelper setTextOrHint(String text, String hint) {
    // Null text becomes a hint only on an EditText; elsewhere the hint is set as real text, so
    // setTextOrHint(null, "City") on a TextView shows City.
    if (textView instanceof EditText && text == null) {
      textView.setHint(hint);
    } else {
      textView.setText(text != null ? text : hint);
    }

    return this;
  }

  /**
   * 设置不可编辑，并监听触摸事件，手指抬起时回调
   */
  public void setOnActionUpListener(OnActionUpListener callback) {
    if (textView instanceof EditText) {
      // A null key listener stops keyboard input, so the EditText can only be tapped.
      textView.setKeyListener(null);
    }

    textView.setOnTouchListener(TextViewTouchListener.create(this, callback));
  }

}
