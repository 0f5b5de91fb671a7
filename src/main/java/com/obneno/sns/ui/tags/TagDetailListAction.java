/*
 * Rx next-value callback that casts each emitted value to a List and passes it to checkFriends on
 * the TagDetailActivity given at creation.
 */
package com.obneno.sns.ui.tags;

import java.util.List;

import rx.functions.Action1;

final class TagDetailListAction implements Action1 {
  public static Action1 create(TagDetailActivity target) {
    return new TagDetailListAction(target);
  }

  private final TagDetailActivity target;

  private TagDetailListAction(TagDetailActivity target) {
    this.target = target;
  }

  @Override
  public void call(Object friends) {
    target.checkFriends((List) friends);
  }
}
