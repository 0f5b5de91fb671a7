/*
 * Relays each AppBarLayout offset change, with the layout and its vertical offset, to
 * ProfileActivity.updateTitleOnScroll; create returns it typed as the listener interface, so
 * callers depend only on that interface.
 */
package com.obneno.sns.ui.my.activity;

import android.support.design.widget.AppBarLayout;

final class ProfileOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  private final ProfileActivity activity;

  private ProfileOffsetListener(ProfileActivity activity) {
    this.activity = activity;
  }

  public static AppBarLayout.OnOffsetChangedListener create(ProfileActivity activity) {
    return new ProfileOffsetListener(activity);
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    activity.updateTitleOnScroll(appBarLayout, verticalOffset);
  }
}
