/*
 * Forwards every rating change from a RatingBar to UserCommentActivity.onRatingChanged with the
 * same bar, rating and fromUser flag, leaving all handling to the activity.
 */
package com.obneno.sns.ui.my.activity;

import android.widget.RatingBar;

final class UserCommentRatingListener implements RatingBar.OnRatingBarChangeListener {
  private final UserCommentActivity activity;

  private UserCommentRatingListener(UserCommentActivity activity) {
    this.activity = activity;
  }

  public static RatingBar.OnRatingBarChangeListener create(UserCommentActivity activity) {
    return new UserCommentRatingListener(activity);
  }

  @Override public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
    activity.onRatingChanged(ratingBar, rating, fromUser);
  }
}
