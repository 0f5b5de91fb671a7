/*
 * Focus listener that forwards each focus gain or loss, with the view and the new hasFocus flag,
 * to onFocusChanged on the TagDetailActivity passed to create.
 */
package com.obneno.sns.ui.tags;

import android.view.View;

final class TagDetailFocusChangeListener implements View.OnFocusChangeListener {
  public static View.OnFocusChangeListener create(TagDetailActivity target) {
    return new TagDetailFocusChangeListener(target);
  }

  private final TagDetailActivity target;

  private TagDetailFocusChangeListener(TagDetailActivity target) {
    this.target = target;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    target.onFocusChanged(view, hasFocus);
  }
}
