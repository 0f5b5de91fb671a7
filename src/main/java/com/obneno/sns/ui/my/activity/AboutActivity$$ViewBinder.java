/*
 * Connects the six TextView fields of AboutActivity to their views in the layout and later
 * releases them. bind finds each required view by id in source, casts it and stores it on the
 * target. unbind nulls the same six fields, so the activity stops holding views from its old
 * layout.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

// Generated code from Butter Knife. Do not modify!
public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field when the layout lacks that id, so every
   * one of these ids must exist in the inflated layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tv_update'");
    target.tv_update = finder.castView(view, R.id.tv_update, "field 'tv_update'");
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tv_feedback'");
    target.tv_feedback = finder.castView(view, R.id.tv_feedback, "field 'tv_feedback'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tv_score'");
    target.tv_score = finder.castView(view, R.id.tv_score, "field 'tv_score'");
    view = finder.findRequiredView(source, R.id.tv_weibo, "field 'tv_weibo'");
    target.tv_weibo = finder.castView(view, R.id.tv_weibo, "field 'tv_weibo'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement'");
    target.tv_agreement = finder.castView(view, R.id.tv_agreement, "field 'tv_agreement'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
  }

  /**
   * Clears exactly the fields that bind assigned. A field added to bind also has to be cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.tv_update = null;
    target.tv_feedback = null;
    target.tv_score = null;
    target.tv_weibo = null;
    target.tv_agreement = null;
    target.tv_version = null;
  }
}
