/*
 * Subclass of Butterknife's debouncing listener whose doClick calls ProfileActivity.onFriend for
 * each click the base class lets through; the clicked view is not used.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileFriendClickListener extends DebouncingOnClickListener {
  final ProfileActivity$$ViewBinder binder;
  final ProfileActivity activity;

	ProfileFriendClickListener(ProfileActivity$$ViewBinder binder, ProfileActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

  @Override
  public void doClick(View view) {
    activity.onFriend();
  }
}
