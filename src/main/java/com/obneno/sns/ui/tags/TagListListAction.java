/*
 * Rx next-value callback that casts each emitted value to a List and passes it to showTags on the
 * TagListActivity it holds.
 */
package com.obneno.sns.ui.tags;

import java.util.List;

import rx.functions.Action1;

final class TagListListAction implements Action1 {
  public static Action1 create(TagListActivity target) {
    return new TagListListAction(target);
  }

  private final TagListActivity target;

  private TagListListAction(TagListActivity target) {
    this.target = target;
  }

  @Override
  public void call(Object tags) {
    target.showTags((List) tags);
  }
}
