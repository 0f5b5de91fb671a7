/*
 * Binds SocialFooter's view fields. bind finds each required view by id in source, casts it to the
 * field's type and assigns it. unbind sets the same eleven fields back to null. findRequiredView
 * fails when an id is missing from the layout, and its message names the field. SocialFooter binds
 * in onCreateView and unbinds in onDestroyView, so the fields are only non-null between those
 * calls.
 */
package com.obneno.sns.ui.common.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class SocialFooter$$ViewBinder<T extends SocialFooter> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // v_mask is a plain View, so it needs no cast, unlike the other fields.
    view = finder.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
    target.v_mask = view;
    view = finder.findRequiredView(source, R.id.ll_comment_tab, "field 'll_comment_tab'");
    target.ll_comment_tab = finder.castView(view, R.id.ll_comment_tab, "field 'll_comment_tab'");
    view = finder.findRequiredView(source, R.id.tv_like, "field 'tv_like'");
    target.tv_like = finder.castView(view, R.id.tv_like, "field 'tv_like'");
    view = finder.findRequiredView(source, R.id.ll_like_tab, "field 'll_like_tab'");
    target.ll_like_tab = finder.castView(view, R.id.ll_like_tab, "field 'll_like_tab'");
    view = finder.findRequiredView(source, R.id.ll_share_tab, "field 'll_share_tab'");
    target.ll_share_tab = finder.castView(view, R.id.ll_share_tab, "field 'll_share_tab'");
    view = finder.findRequiredView(source, R.id.et_comment, "field 'et_comment'");
    target.et_comment = finder.castView(view, R.id.et_comment, "field 'et_comment'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view = finder.findRequiredView(source, R.id.rl_comment_editor, "field 'rl_comment_editor'");
    target.rl_comment_editor = finder.castView(view, R.id.rl_comment_editor, "field 'rl_comment_editor'");
    view = finder.findRequiredView(source, R.id.fitv_like, "field 'fitv_like'");
    target.fitv_like = finder.castView(view, R.id.fitv_like, "field 'fitv_like'");
    view = finder.findRequiredView(source, R.id.tv_action_icon, "field 'tv_action_icon'");
    target.tv_action_icon = finder.castView(view, R.id.tv_action_icon, "field 'tv_action_icon'");
    view = finder.findRequiredView(source, R.id.tv_action, "field 'tv_action'");
    target.tv_action = finder.castView(view, R.id.tv_action, "field 'tv_action'");
  }

  /**
   * Clearing the fields stops the footer from holding views after its view is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.v_mask = null;
    target.ll_comment_tab = null;
    target.tv_like = null;
    target.ll_like_tab = null;
    target.ll_share_tab = null;
    target.et_comment = null;
    target.tv_submit = null;
    target.rl_comment_editor = null;
    target.fitv_like = null;
    target.tv_action_icon = null;
    target.tv_action = null;
  }
}
