/*
 * Click listener that forwards a tap to FriendProfileActivity.onFriend and ignores the clicked
 * view; the ButterKnife debouncing base class filters rapid repeat clicks first.
 */
package com.obneno.sns.ui.people.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FriendClickListener extends DebouncingOnClickListener {
  final FriendProfileActivity$$ViewBinder binder;
  final FriendProfileActivity activity;
  FriendClickListener(FriendProfileActivity$$ViewBinder binder,
      FriendProfileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View p0) {
    activity.onFriend();
  }
}
