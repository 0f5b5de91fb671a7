/*
 * Looks up twenty-two views of an SdSocialBlock by id and stores each in a field; every lookup is
 * required. unbind nulls the same twenty-two fields, so the block drops its view references. No
 * text, listener or visibility is set here, only references.
 */
package com.obneno.sns.ui.sd.common.block;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

/**
 * Binds each annotated field of SdSocialBlock to its view.
 */
public class SdSocialBlock$$ViewBinder<T extends SdSocialBlock> implements ViewBinder<T> {
    /**
     * Lookups run in the order written. If one id is missing, findRequiredView throws: the fields
     * already assigned stay set, and the later ones keep whatever they held before.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Each pair finds the view by id and then casts it to the field's declared type; the
        // quoted text only names the field in error messages.
        view = finder.findRequiredView(source, R.id.tv_like, "field 'tv_like'");
        target.tv_like = finder.castView(view, R.id.tv_like, "field 'tv_like'");
        view = finder.findRequiredView(source, R.id.tv_more_likes, "field 'tv_more_likes'");
        target.tv_more_likes = finder.castView(view, R.id.tv_more_likes, "field 'tv_more_likes'");
        view = finder.findRequiredView(source, R.id.ll_like, "field 'll_like'");
        target.ll_like = finder.castView(view, R.id.ll_like, "field 'll_like'");
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'");
        target.tv_comment = finder.castView(view, R.id.tv_comment, "field 'tv_comment'");
        view = finder.findRequiredView(source, R.id.tv_more_comments, "field 'tv_more_comments'");
        target.tv_more_comments = finder.castView(view, R.id.tv_more_comments, "field 'tv_more_comments'");
        view = finder.findRequiredView(source, R.id.ll_like_header, "field 'll_like_header'");
        target.ll_like_header = finder.castView(view, R.id.ll_like_header, "field 'll_like_header'");
        view = finder.findRequiredView(source, R.id.ll_comment_header, "field 'll_comment_header'");
        target.ll_comment_header = finder.castView(view, R.id.ll_comment_header, "field 'll_comment_header'");
        // lv_comments is cast to whatever type its field declares, so changing the layout
        // element's type must go together with the field type, or binding fails with the quoted
        // name.
        view = finder.findRequiredView(source, R.id.lv_comments, "field 'lv_comments'");
        target.lv_comments = finder.castView(view, R.id.lv_comments, "field 'lv_comments'");
        view = finder.findRequiredView(source, R.id.v_mask, "field 'v_mask'");
        target.v_mask = finder.castView(view, R.id.v_mask, "field 'v_mask'");
        view = finder.findRequiredView(source, R.id.ll_comment_tab, "field 'll_comment_tab'");
        target.ll_comment_tab = finder.castView(view, R.id.ll_comment_tab, "field 'll_comment_tab'");
        view = finder.findRequiredView(source, R.id.fitv_like, "field 'fitv_like'");
        target.fitv_like = finder.castView(view, R.id.fitv_like, "field 'fitv_like'");
        view = finder.findRequiredView(source, R.id.ll_like_tab, "field 'll_like_tab'");
        target.ll_like_tab = finder.castView(view, R.id.ll_like_tab, "field 'll_like_tab'");
        view = finder.findRequiredView(source, R.id.tv_action_icon, "field 'tv_action_icon'");
        target.tv_action_icon = finder.castView(view, R.id.tv_action_icon, "field 'tv_action_icon'");
        view = finder.findRequiredView(source, R.id.tv_action, "field 'tv_action'");
        target.tv_action = finder.castView(view, R.id.tv_action, "field 'tv_action'");
        // This is the one lookup whose id differs from its field: ll_butt_tab is filled from the
        // view with id ll_share_tab. The error text and unbind use the field name, so renaming
        // either the id or the field means editing this pair of lines.
        view = finder.findRequiredView(source, R.id.ll_share_tab, "field 'll_butt_tab'");
        target.ll_butt_tab = finder.castView(view, R.id.ll_share_tab, "field 'll_butt_tab'");
        view = finder.findRequiredView(source, R.id.et_comment, "field 'et_comment'");
        target.et_comment = finder.castView(view, R.id.et_comment, "field 'et_comment'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
        target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
        view = finder.findRequiredView(source, R.id.rl_comment_editor, "field 'rl_comment_editor'");
        target.rl_comment_editor = finder.castView(view, R.id.rl_comment_editor, "field 'rl_comment_editor'");
        view = finder.findRequiredView(source, R.id.tv_like_user, "field 'tv_like_user'");
        target.tv_like_user = finder.castView(view, R.id.tv_like_user, "field 'tv_like_user'");
        // The three spread views are bound last, so a layout without them fails only after every
        // other field has been set.
        view = finder.findRequiredView(source, R.id.ll_spread_tab, "field 'll_spread_tab'");
        target.ll_spread_tab = finder.castView(view, R.id.ll_spread_tab, "field 'll_spread_tab'");
        view = finder.findRequiredView(source, R.id.tv_spread, "field 'tv_spread'");
        target.tv_spread = finder.castView(view, R.id.tv_spread, "field 'tv_spread'");
        view = finder.findRequiredView(source, R.id.tv_spread_icon, "field 'tv_spread_icon'");
        target.tv_spread_icon = finder.castView(view, R.id.tv_spread_icon, "field 'tv_spread_icon'");
    }

    /**
     * Clears every field bound above, including ll_butt_tab. A field added to bind needs a
     * matching line here, or the block keeps that view after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.tv_like = null;
        target.tv_more_likes = null;
        target.ll_like = null;
        target.tv_comment = null;
        target.tv_more_comments = null;
        target.ll_like_header = null;
        target.ll_comment_header = null;
        target.lv_comments = null;
        target.v_mask = null;
        target.ll_comment_tab = null;
        target.fitv_like = null;
        target.ll_like_tab = null;
        target.tv_action_icon = null;
        target.tv_action = null;
        target.ll_butt_tab = null;
        target.et_comment = null;
        target.tv_submit = null;
        target.rl_comment_editor = null;
        target.tv_like_user = null;
        target.ll_spread_tab = null;
        target.tv_spread = null;
        target.tv_spread_icon = null;
    }
}
