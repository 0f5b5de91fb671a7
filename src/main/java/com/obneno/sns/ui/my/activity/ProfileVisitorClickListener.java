/*
 * Debounced click handler: Butterknife's base class decides which clicks reach doClick, and each
 * click that does calls ProfileActivity.onVisitor without using the view.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileVisitorClickListener extends DebouncingOnClickListener {
  final ProfileActivity$$ViewBinder binder;
  final ProfileActivity activity;

	ProfileVisitorClickListener(ProfileActivity$$ViewBinder binder, ProfileActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

  @Override
  public void doClick(View view) {
    activity.onVisitor();
  }
}
