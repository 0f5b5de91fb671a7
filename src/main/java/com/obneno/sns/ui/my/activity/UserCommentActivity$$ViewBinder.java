/*
 * Wires UserCommentActivity's rating bar, rating label and description editor. bind finds each
 * required view by id, casts it and assigns the field, and unbind nulls all three so the activity
 * stops referencing them. No click listener is set here.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;
import com.obneno.sns.widget.CountEditText;

public class UserCommentActivity$$ViewBinder<T extends UserCommentActivity>
    implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.tv_rating, "field 'tv_rating'");
    target.tv_rating = finder.castView(view, R.id.tv_rating, "field 'tv_rating'");
    view = finder.findRequiredView(source, R.id.count_desc, "field 'count_desc'");
    target.count_desc = finder.castView(view, R.id.count_desc, "field 'count_desc'");
  }

  @Override public void unbind(T target) {
    target.ratingBar = null;
    target.tv_rating = null;
    target.count_desc = null;
  }
}
