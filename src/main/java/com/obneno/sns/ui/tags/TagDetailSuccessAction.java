/*
 * Rx next-value callback that casts each emitted value to Success and hands it to onSaveSuccess on
 * the TagDetailActivity it was created for.
 */
package com.obneno.sns.ui.tags;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class TagDetailSuccessAction implements Action1 {
  public static Action1 create(TagDetailActivity target) {
    return new TagDetailSuccessAction(target);
  }

  private final TagDetailActivity target;

  private TagDetailSuccessAction(TagDetailActivity target) {
    this.target = target;
  }

  @Override
  public void call(Object success) {
    target.onSaveSuccess((Success) success);
  }
}
