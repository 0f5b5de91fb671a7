/*
 * Rx next-value callback that pairs each emitted List with the tag name fixed at creation and
 * passes both to TagDetailActivity.bindFriends; a different name needs a new instance from create.
 */
package com.obneno.sns.ui.tags;

import java.util.List;

import rx.functions.Action1;

final class TagDetailSaveAction implements Action1 {
  public static Action1 create(TagDetailActivity target, String tagName) {
    return new TagDetailSaveAction(target, tagName);
  }

  private final TagDetailActivity target;

  private final String tagName;

  private TagDetailSaveAction(TagDetailActivity target, String tagName) {
    this.target = target;
    this.tagName = tagName;
  }

  @Override
  public void call(Object friends) {
    target.bindFriends(tagName, (List) friends);
  }
}
