/*
 * Stateless function mapping a Friend to the string CityActivity.avatarUrl returns for it;
 * getInstance hands out one shared instance with a raw Function type.
 */
package com.obneno.sns.ui.my.activity;

import com.annimon.stream.function.Function;
import com.obneno.sns.model.Friend;

final class CityFriendFunction implements Function<Friend, String> {
  private static final CityFriendFunction INSTANCE = new CityFriendFunction();

  public static Function getInstance() {
    return INSTANCE;
  }

  private CityFriendFunction() {

  }

  @Override public String apply(Friend friend) {
    return CityActivity.avatarUrl(friend);
  }
}
