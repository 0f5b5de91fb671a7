/*
 * Delivers each RelationComment it is called with to the given UserCommentActivity's bindComment,
 * binding the activity once at create time so it can be subscribed.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.RelationComment;

import rx.functions.Action1;

final class UserCommentRelationAction implements Action1<RelationComment> {
  private final UserCommentActivity activity;

  private UserCommentRelationAction(UserCommentActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(UserCommentActivity activity) {
    return new UserCommentRelationAction(activity);
  }

  @Override public void call(RelationComment relationComment) {
    activity.bindComment(relationComment);
  }
}
