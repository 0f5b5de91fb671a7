/*
 * Connects the views of FriendAddActivity to its fields. bind looks up each required view in the
 * source by id, casts it to the field's type, stores it on the target, and gives tv_same_friend a
 * SameFriendClickListener built from this binder and the target. unbind sets the same three fields
 * back to null, so they must not be read after unbinding.
 */
package com.obneno.sns.ui.people.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class FriendAddActivity$$ViewBinder<T extends com.obneno.sns.ui.people.activity.FriendAddActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_input, "field 'et_input'");
    target.et_input = finder.castView(view, R.id.et_input, "field 'et_input'");
    // The description names both the field and the sameFriend method, so an error for a missing
    // view mentions both.
    view = finder.findRequiredView(source, R.id.tv_same_friend, "field 'tv_same_friend' and method 'sameFriend'");
    target.tv_same_friend = finder.castView(view, R.id.tv_same_friend, "field 'tv_same_friend'");
    view.setOnClickListener(new SameFriendClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.et_input = null;
    target.tv_same_friend = null;
  }
}
