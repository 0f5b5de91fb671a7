/*
 * Shared, stateless stream predicate that keeps a Tag only when TagChooseActivity.isTagInUse
 * returns true for it; any other element type throws ClassCastException at the cast.
 */
package com.obneno.sns.ui.tags;

import com.annimon.stream.function.Predicate;
import com.obneno.sns.model.Tag;

final class TagFilterPredicate implements Predicate {
  public static Predicate getInstance() {
    return TagFilterPredicate.INSTANCE;
  }

  private static final TagFilterPredicate INSTANCE = new TagFilterPredicate();

  private TagFilterPredicate() {
  }

  @Override
  public boolean test(Object tag) {
    return TagChooseActivity.isTagInUse((Tag) tag);
  }
}
