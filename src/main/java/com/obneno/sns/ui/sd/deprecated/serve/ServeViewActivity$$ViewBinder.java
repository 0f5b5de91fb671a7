/*
 * Connects ServeViewActivity's view fields to the views of its layout: bind looks up each id in
 * source through the finder and casts the found view to the field's type, and unbind sets the same
 * twenty fields back to null. bind has to run once the layout exists and before any of these
 * fields are read. After unbind the activity holds no reference to these views until bind runs
 * again.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

/**
 * Binds each annotated field of ServeViewActivity to its view.
 */
public class ServeViewActivity$$ViewBinder<T extends ServeViewActivity> implements ViewBinder<T> {
    /**
     * findRequiredView throws an exception naming the field when an id is not in source, so
     * binding stops at the first missing view and the fields before it keep their views; the
     * description string only feeds that error message.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // One local is reused for every lookup: each pair of lines finds the view, then castView
        // checks it against the field's type, reporting a mismatch with the same id and
        // description.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_user_label, "field 'tv_user_label'");
        target.tv_user_label = finder.castView(view, R.id.tv_user_label, "field 'tv_user_label'");
        view = finder.findRequiredView(source, R.id.tv_butt_title, "field 'tv_butt_title'");
        target.tv_butt_title = finder.castView(view, R.id.tv_butt_title, "field 'tv_butt_title'");
        view = finder.findRequiredView(source, R.id.tv_inquiry_count, "field 'tv_inquiry_count'");
        target.tv_inquiry_count = finder.castView(view, R.id.tv_inquiry_count, "field 'tv_inquiry_count'");
        view = finder.findRequiredView(source, R.id.ll_inquiry, "field 'll_inquiry'");
        target.ll_inquiry = finder.castView(view, R.id.ll_inquiry, "field 'll_inquiry'");
        view = finder.findRequiredView(source, R.id.tv_options, "field 'tv_options'");
        target.tv_options = finder.castView(view, R.id.tv_options, "field 'tv_options'");
        view = finder.findRequiredView(source, R.id.tag_push, "field 'tag_push'");
        target.tag_push = finder.castView(view, R.id.tag_push, "field 'tag_push'");
        view = finder.findRequiredView(source, R.id.tag_anonymous, "field 'tag_anonymous'");
        target.tag_anonymous = finder.castView(view, R.id.tag_anonymous, "field 'tag_anonymous'");
        view = finder.findRequiredView(source, R.id.tag_spread, "field 'tag_spread'");
        target.tag_spread = finder.castView(view, R.id.tag_spread, "field 'tag_spread'");
        // The field rl_options is filled from the view with id ll_tags; the description names the
        // field rather than the id, so an error for this view says 'rl_options'.
        view = finder.findRequiredView(source, R.id.ll_tags, "field 'rl_options'");
        target.rl_options = finder.castView(view, R.id.ll_tags, "field 'rl_options'");
        view = finder.findRequiredView(source, R.id.tv_site, "field 'tv_site'");
        target.tv_site = finder.castView(view, R.id.tv_site, "field 'tv_site'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        view = finder.findRequiredView(source, R.id.tv_description_expandable, "field 'tv_description_expandable'");
        target.tv_description_expandable = finder.castView(view, R.id.tv_description_expandable, "field 'tv_description_expandable'");
        view = finder.findRequiredView(source, R.id.ll_images, "field 'll_images'");
        target.ll_images = finder.castView(view, R.id.ll_images, "field 'll_images'");
        view = finder.findRequiredView(source, R.id.ll_profile, "field 'll_profile'");
        target.ll_profile = finder.castView(view, R.id.ll_profile, "field 'll_profile'");
        view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_kind, "field 'tv_kind'");
        target.tv_kind = finder.castView(view, R.id.tv_kind, "field 'tv_kind'");
        view = finder.findRequiredView(source, R.id.tv_stage_industry, "field 'tv_stage_industry'");
        target.tv_stage_industry = finder.castView(view, R.id.tv_stage_industry, "field 'tv_stage_industry'");
        // A new bound field needs a matching find and cast pair here and a null assignment in
        // unbind, or its view stays referenced after unbinding.
        view = finder.findRequiredView(source, R.id.rl_preview_serve, "field 'rl_preview_serve'");
        target.rl_preview_serve = finder.castView(view, R.id.rl_preview_serve, "field 'rl_preview_serve'");
    }

    /**
     * Clears exactly the twenty fields bind sets, in the same order; it only drops the references
     * and leaves the views themselves untouched.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.tv_user_label = null;
        target.tv_butt_title = null;
        target.tv_inquiry_count = null;
        target.ll_inquiry = null;
        target.tv_options = null;
        target.tag_push = null;
        target.tag_anonymous = null;
        target.tag_spread = null;
        target.rl_options = null;
        target.tv_site = null;
        target.tv_address = null;
        target.tv_description_expandable = null;
        target.ll_images = null;
        target.ll_profile = null;
        target.img_logo = null;
        target.tv_title = null;
        target.tv_kind = null;
        target.tv_stage_industry = null;
        target.rl_preview_serve = null;
    }
}
