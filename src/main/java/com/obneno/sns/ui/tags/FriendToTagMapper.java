/*
 * Stream mapping function that turns each Friend into whatever TagDetailActivity.toTagFriend
 * returns for it, passing along the ContactsMatcher fixed when create built this instance.
 */
package com.obneno.sns.ui.tags;

import com.annimon.stream.function.Function;
import com.obneno.sns.model.Friend;
import com.obneno.sns.util.ContactsMatcher;

final class FriendToTagMapper implements Function {
  public static Function create(ContactsMatcher friendSelection) {
    return new FriendToTagMapper(friendSelection);
  }

  private final ContactsMatcher friendSelection;

  private FriendToTagMapper(ContactsMatcher friendSelection) {
    this.friendSelection = friendSelection;
  }

  @Override
  public Object apply(Object friend) {
    return TagDetailActivity.toTagFriend(friendSelection, (Friend) friend);
  }
}
