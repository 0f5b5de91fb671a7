package com.obneno.sns.ui.people.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SameFriendClickListener extends DebouncingOnClickListener {
  final FriendAddActivity$$ViewBinder binder;
  final FriendAddActivity activity;
  SameFriendClickListener(FriendAddActivity$$ViewBinder binder,
      FriendAddActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View p0) {
          activity.sameFriend();
  }
}
