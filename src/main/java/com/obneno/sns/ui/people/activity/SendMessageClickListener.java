package com.obneno.sns.ui.people.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendMessageClickListener extends DebouncingOnClickListener {
  final FriendProfileActivity$$ViewBinder binder;
  final FriendProfileActivity activity;
  SendMessageClickListener(FriendProfileActivity$$ViewBinder binder,
      FriendProfileActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View p0) {
          activity.onSendMsg();
  }
}
