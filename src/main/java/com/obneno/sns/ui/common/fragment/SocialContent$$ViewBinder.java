/*
 * Wires the views of a SocialContent fragment to its annotated fields: bind finds each id in the
 * source view, checks its type and stores it, and unbind clears the same fields. The pairs must
 * match the @Bind annotations in SocialContent.
 */
package com.obneno.sns.ui.common.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.widget.ScrollableListView;

public class SocialContent$$ViewBinder<T extends com.obneno.sns.ui.common.fragment.SocialContent> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if the inflated fragment layout lacks the id, and castView
    // throws if the view is not the field's type, such as ScrollableListView for lv_comments.
    view = finder.findRequiredView(source, R.id.ll_like, "field 'll_like'");
    target.ll_like = finder.castView(view, R.id.ll_like, "field 'll_like'");
    view = finder.findRequiredView(source, R.id.lv_comments, "field 'lv_comments'");
    target.lv_comments = finder.castView(view, R.id.lv_comments, "field 'lv_comments'");
    view = finder.findRequiredView(source, R.id.tv_like, "field 'tv_like'");
    target.tv_like = finder.castView(view, R.id.tv_like, "field 'tv_like'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
    target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
    view = finder.findRequiredView(source, R.id.tv_more_likes, "field 'tv_more_likes'");
    target.tv_more_likes = finder.castView(view, R.id.tv_more_likes, "field 'tv_more_likes'");
    view = finder.findRequiredView(source, R.id.tv_more_comments, "field 'tv_more_comments'");
    target.tv_more_comments = finder.castView(view, R.id.tv_more_comments, "field 'tv_more_comments'");
  }

  /**
   * Clears all six fields set in bind. SocialContent calls this from onDestroyView, so the
   * fragment drops the views of its destroyed layout.
   */
  @Override
  public void unbind(T target) {
    target.ll_like = null;
    target.lv_comments = null;
    target.tv_like = null;
    target.tv_comment = null;
    target.tv_more_likes = null;
    target.tv_more_comments = null;
  }
}
