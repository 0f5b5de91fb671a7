/*
 * Finds ServeBlock's four row views by id in the source view and casts them into its fields;
 * unbind clears them. ServeBlock.initView starts this binding with ButterKnife.bind(this, view),
 * so every lookup searches that row view. A missing id makes findRequiredView throw, and a type
 * mismatch makes castView throw, e.g. img_logo must be a SimpleDraweeView.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class ServeBlock$$ViewBinder<T extends ServeBlock> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
    target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'");
    target.tv_subtitle = finder.castView(view, R.id.tv_subtitle, "field 'tv_subtitle'");
    view = finder.findRequiredView(source, R.id.rl_preview_serve, "field 'rl_preview_serve'");
    target.rl_preview_serve = finder.castView(view, R.id.rl_preview_serve, "field 'rl_preview_serve'");
  }

  /**
   * Nulling the fields releases the row's views; bindData would throw if it were called after
   * this.
   */
  @Override public void unbind(T target) {
    target.img_logo = null;
    target.tv_title = null;
    target.tv_subtitle = null;
    target.rl_preview_serve = null;
  }
}
