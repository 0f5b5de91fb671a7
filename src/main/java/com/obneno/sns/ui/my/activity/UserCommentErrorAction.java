/*
 * Error callback that holds a View and passes it with each Throwable to the static
 * UserCommentActivity.onCommentError.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import rx.functions.Action1;

final class UserCommentErrorAction implements Action1<Throwable> {
  private final View view;

  private UserCommentErrorAction(View view) {
    this.view = view;
  }

  public static Action1 create(View view) {
    return new UserCommentErrorAction(view);
  }

  @Override public void call(Throwable throwable) {
    UserCommentActivity.onCommentError(view, throwable);
  }
}
