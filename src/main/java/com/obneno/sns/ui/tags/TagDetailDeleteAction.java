/*
 * Rx next-value callback that casts each emitted value to Success and hands it to onDeleteSuccess
 * on the TagDetailActivity it was created for.
 */
package com.obneno.sns.ui.tags;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class TagDetailDeleteAction implements Action1 {
  public static Action1 create(TagDetailActivity target) {
    return new TagDetailDeleteAction(target);
  }

  private final TagDetailActivity target;

  private TagDetailDeleteAction(TagDetailActivity target) {
    this.target = target;
  }

  @Override
  public void call(Object success) {
    target.onDeleteSuccess((Success) success);
  }
}
