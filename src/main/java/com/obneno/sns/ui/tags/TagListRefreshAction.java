/*
 * Rx no-argument callback, used as the completion handler of the tag load, that calls dismissPopup
 * on the TagListActivity given to create.
 */
package com.obneno.sns.ui.tags;

import rx.functions.Action0;

final class TagListRefreshAction implements Action0 {
  public static Action0 create(TagListActivity target) {
    return new TagListRefreshAction(target);
  }

  private final TagListActivity target;

  private TagListRefreshAction(TagListActivity target) {
    this.target = target;
  }

  @Override
  public void call() {
    target.dismissPopup();
  }
}
