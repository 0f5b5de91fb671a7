/*
 * Delivers each Success result to the given UserCommentActivity's onCommentSuccess, binding the
 * activity once at create time.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.Success;

import rx.functions.Action1;

final class UserCommentSuccessAction implements Action1<Success> {
  private final UserCommentActivity activity;

  private UserCommentSuccessAction(UserCommentActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(UserCommentActivity activity) {
    return new UserCommentSuccessAction(activity);
  }

  @Override public void call(Success success) {
    activity.onCommentSuccess(success);
  }
}
