/*
 * Rx next-value callback that casts each emitted value to a List and passes it to updateTags on
 * the TagChooseActivity given at creation.
 */
package com.obneno.sns.ui.tags;

import java.util.List;

import rx.functions.Action1;

final class TagChooseListAction implements Action1 {
  public static Action1 create(TagChooseActivity target) {
    return new TagChooseListAction(target);
  }

  private final TagChooseActivity target;

  private TagChooseListAction(TagChooseActivity target) {
    this.target = target;
  }

  @Override
  public void call(Object tags) {
    target.updateTags((List) tags);
  }
}
