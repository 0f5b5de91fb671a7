/*
 * Stateless function mapping a Friend to the string CompanyActivity.avatarUrl returns for it;
 * getInstance hands out one shared instance with a raw Function type.
 */
package com.obneno.sns.ui.my.activity;

import com.annimon.stream.function.Function;
import com.obneno.sns.model.Friend;

final class CompanyFriendFunction implements Function<Friend, String> {
  private static final CompanyFriendFunction INSTANCE = new CompanyFriendFunction();

  public static Function getInstance() {
    return INSTANCE;
  }

  private CompanyFriendFunction() {

  }

  @Override public String apply(Friend friend) {
    return CompanyActivity.avatarUrl(friend);
  }
}
