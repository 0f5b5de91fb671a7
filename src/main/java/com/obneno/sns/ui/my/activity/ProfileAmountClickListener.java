/*
 * Butterknife's DebouncingOnClickListener calls doClick only for the clicks it lets through, and
 * this subclass turns each such click into ProfileActivity.onAmount without using the view.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileAmountClickListener extends DebouncingOnClickListener {
  final ProfileActivity$$ViewBinder binder;
  final ProfileActivity activity;

	ProfileAmountClickListener(ProfileActivity$$ViewBinder binder, ProfileActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

  @Override
  public void doClick(View view) {
    activity.onAmount();
  }
}
