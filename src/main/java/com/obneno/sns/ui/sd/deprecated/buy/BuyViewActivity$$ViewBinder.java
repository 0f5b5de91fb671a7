/*
 * Binds twenty-nine views of BuyViewActivity by id into same-named fields, and unbind sets the
 * same twenty-nine back to null. Unlike the block binders it also takes the toolbar, and every
 * lookup is required, so the activity's layout must contain all of these ids. Only references are
 * stored; no text, listener or visibility is set here.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

/**
 * Binds each annotated field of BuyViewActivity to its view.
 */
public class BuyViewActivity$$ViewBinder<T extends BuyViewActivity> implements ViewBinder<T> {
    /**
     * Lookups run top to bottom. The first missing id throws, leaving the fields above it set and
     * the ones below it untouched.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The toolbar field is null until this line runs, so any code that uses it must run after
        // bind.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_catagory, "field 'tv_catagory'");
        target.tv_catagory = finder.castView(view, R.id.tv_catagory, "field 'tv_catagory'");
        view = finder.findRequiredView(source, R.id.tv_budget, "field 'tv_budget'");
        target.tv_budget = finder.castView(view, R.id.tv_budget, "field 'tv_budget'");
        // rl_preview_buy and tv_user_label are looked up like the rest. If an id occurs twice in
        // the layout, the lookup returns only one of those views.
        view = finder.findRequiredView(source, R.id.rl_preview_buy, "field 'rl_preview_buy'");
        target.rl_preview_buy = finder.castView(view, R.id.rl_preview_buy, "field 'rl_preview_buy'");
        view = finder.findRequiredView(source, R.id.tv_user_label, "field 'tv_user_label'");
        target.tv_user_label = finder.castView(view, R.id.tv_user_label, "field 'tv_user_label'");
        // img_avatar, tv_name, tv_job, tv_relation and img_v use the same ids that UserBlock
        // binds, here stored straight in the activity; ll_profile follows as a separate required
        // view.
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
        target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'");
        target.tv_job = finder.castView(view, R.id.tv_job, "field 'tv_job'");
        view = finder.findRequiredView(source, R.id.tv_relation, "field 'tv_relation'");
        target.tv_relation = finder.castView(view, R.id.tv_relation, "field 'tv_relation'");
        view = finder.findRequiredView(source, R.id.img_v, "field 'img_v'");
        target.img_v = finder.castView(view, R.id.img_v, "field 'img_v'");
        view = finder.findRequiredView(source, R.id.ll_profile, "field 'll_profile'");
        target.ll_profile = finder.castView(view, R.id.ll_profile, "field 'll_profile'");
        // tv_butt_title, tv_butt_in_count and ll_butt_in are three separate required lookups;
        // nothing here fills the count view.
        view = finder.findRequiredView(source, R.id.tv_butt_title, "field 'tv_butt_title'");
        target.tv_butt_title = finder.castView(view, R.id.tv_butt_title, "field 'tv_butt_title'");
        view = finder.findRequiredView(source, R.id.tv_butt_in_count, "field 'tv_butt_in_count'");
        target.tv_butt_in_count = finder.castView(view, R.id.tv_butt_in_count, "field 'tv_butt_in_count'");
        view = finder.findRequiredView(source, R.id.ll_butt_in, "field 'll_butt_in'");
        target.ll_butt_in = finder.castView(view, R.id.ll_butt_in, "field 'll_butt_in'");
        // tv_company and img_company_v share ids with CompanyBlock's required fields; this binder
        // has no img_logo lookup.
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view = finder.findRequiredView(source, R.id.img_company_v, "field 'img_company_v'");
        target.img_company_v = finder.castView(view, R.id.img_company_v, "field 'img_company_v'");
        view = finder.findRequiredView(source, R.id.ll_company, "field 'll_company'");
        target.ll_company = finder.castView(view, R.id.ll_company, "field 'll_company'");
        view = finder.findRequiredView(source, R.id.tv_options, "field 'tv_options'");
        target.tv_options = finder.castView(view, R.id.tv_options, "field 'tv_options'");
        // The three tag_ views and ll_tags are separate lookups, so removing one of them from the
        // layout breaks binding unless its pair of lines and its unbind line are removed too.
        view = finder.findRequiredView(source, R.id.tag_push, "field 'tag_push'");
        target.tag_push = finder.castView(view, R.id.tag_push, "field 'tag_push'");
        view = finder.findRequiredView(source, R.id.tag_anonymous, "field 'tag_anonymous'");
        target.tag_anonymous = finder.castView(view, R.id.tag_anonymous, "field 'tag_anonymous'");
        view = finder.findRequiredView(source, R.id.tag_spread, "field 'tag_spread'");
        target.tag_spread = finder.castView(view, R.id.tag_spread, "field 'tag_spread'");
        view = finder.findRequiredView(source, R.id.ll_tags, "field 'll_tags'");
        target.ll_tags = finder.castView(view, R.id.ll_tags, "field 'll_tags'");
        view = finder.findRequiredView(source, R.id.rl_options, "field 'rl_options'");
        target.rl_options = finder.castView(view, R.id.rl_options, "field 'rl_options'");
        view = finder.findRequiredView(source, R.id.tv_sample, "field 'tv_sample'");
        target.tv_sample = finder.castView(view, R.id.tv_sample, "field 'tv_sample'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
        target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
        // tv_freight uses the same id as in BuyEditActivity's binder; each activity gets its own
        // view, from the source it passes in.
        view = finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'");
        target.tv_freight = finder.castView(view, R.id.tv_freight, "field 'tv_freight'");
        view = finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'");
        target.ll_parent = finder.castView(view, R.id.ll_parent, "field 'll_parent'");
        // tv_description_expandable is cast to its field's declared type; a layout element of
        // another type fails here with this field's name.
        view = finder.findRequiredView(source, R.id.tv_description_expandable, "field 'tv_description_expandable'");
        target.tv_description_expandable = finder.castView(view, R.id.tv_description_expandable, "field 'tv_description_expandable'");
    }

    /**
     * Nulls exactly the fields that bind set, in the same order; keep the two lists in step when a
     * view is added or removed.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.tv_title = null;
        target.tv_catagory = null;
        target.tv_budget = null;
        target.rl_preview_buy = null;
        target.tv_user_label = null;
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_job = null;
        target.tv_relation = null;
        target.img_v = null;
        target.ll_profile = null;
        target.tv_butt_title = null;
        target.tv_butt_in_count = null;
        target.ll_butt_in = null;
        target.tv_company = null;
        target.img_company_v = null;
        target.ll_company = null;
        target.tv_options = null;
        target.tag_push = null;
        target.tag_anonymous = null;
        target.tag_spread = null;
        target.ll_tags = null;
        target.rl_options = null;
        target.tv_sample = null;
        target.tv_address = null;
        target.tv_freight = null;
        target.ll_parent = null;
        target.tv_description_expandable = null;
    }
}
