/*
 * Binds the nineteen views of a ProjectEditActivity's form by id into its fields and clears them
 * again on unbind. No listeners are attached here, so the activity wires all behaviour itself once
 * binding has run.
 */
package com.obneno.sns.ui.sd.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ProjectEditActivity$$ViewBinder<T extends ProjectEditActivity> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        // Each lookup uses findRequiredView, so a layout that lacks the id fails binding at once
        // rather than leaving a null field; the quoted text names the field in that error.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tv_state = finder.castView((View) finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'"), R.id.tv_state, "field 'tv_state'");
        target.et_title = finder.castView((View) finder.findRequiredView(source, R.id.et_title, "field 'et_title'"), R.id.et_title, "field 'et_title'");
        target.et_brief = finder.castView((View) finder.findRequiredView(source, R.id.et_brief, "field 'et_brief'"), R.id.et_brief, "field 'et_brief'");
        target.sp_company = finder.castView((View) finder.findRequiredView(source, R.id.sp_company, "field 'sp_company'"), R.id.sp_company, "field 'sp_company'");
        // ll_company and ll_tags must be LinearLayouts in the layout, because castView checks the
        // view against the field's type.
        target.ll_company = finder.castView((View) finder.findRequiredView(source, R.id.ll_company, "field 'll_company'"), R.id.ll_company, "field 'll_company'");
        target.tag_push = finder.castView((View) finder.findRequiredView(source, R.id.tag_push, "field 'tag_push'"), R.id.tag_push, "field 'tag_push'");
        target.tag_anonymous = finder.castView((View) finder.findRequiredView(source, R.id.tag_anonymous, "field 'tag_anonymous'"), R.id.tag_anonymous, "field 'tag_anonymous'");
        target.tag_spread = finder.castView((View) finder.findRequiredView(source, R.id.tag_spread, "field 'tag_spread'"), R.id.tag_spread, "field 'tag_spread'");
        target.ll_tags = finder.castView((View) finder.findRequiredView(source, R.id.ll_tags, "field 'll_tags'"), R.id.ll_tags, "field 'll_tags'");
        target.tv_options = finder.castView((View) finder.findRequiredView(source, R.id.tv_options, "field 'tv_options'"), R.id.tv_options, "field 'tv_options'");
        // The view with id rl_options is cast into a LinearLayout field, so the layout must
        // declare it as a LinearLayout or castView fails.
        target.rl_options = finder.castView((View) finder.findRequiredView(source, R.id.rl_options, "field 'rl_options'"), R.id.rl_options, "field 'rl_options'");
        target.ll_logo = finder.castView((View) finder.findRequiredView(source, R.id.ll_logo, "field 'll_logo'"), R.id.ll_logo, "field 'll_logo'");
        target.tv_industry = finder.castView((View) finder.findRequiredView(source, R.id.tv_industry, "field 'tv_industry'"), R.id.tv_industry, "field 'tv_industry'");
        // This view must be a CountEditText, because the activity reads its inner EditText through
        // getEditText.
        target.et_description = finder.castView((View) finder.findRequiredView(source, R.id.et_description, "field 'et_description'"), R.id.et_description, "field 'et_description'");
        target.et_site = finder.castView((View) finder.findRequiredView(source, R.id.et_site, "field 'et_site'"), R.id.et_site, "field 'et_site'");
        target.ll_images = finder.castView((View) finder.findRequiredView(source, R.id.ll_images, "field 'll_images'"), R.id.ll_images, "field 'll_images'");
        // Unlike the binder for ProjectButtActivity, this one only stores the submit button and
        // sets no click handler on it.
        target.btn_submit = finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'"), R.id.btn_submit, "field 'btn_submit'");
        // tv_stage must be present too, because bindEntity sets its text, its colour and its click
        // listener.
        target.tv_stage = finder.castView((View) finder.findRequiredView(source, R.id.tv_stage, "field 'tv_stage'"), R.id.tv_stage, "field 'tv_stage'");
    }

    /**
     * Nulls exactly the fields that bind set, one for one, so the activity keeps no view
     * references after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.tv_state = null;
        target.et_title = null;
        target.et_brief = null;
        target.sp_company = null;
        target.ll_company = null;
        target.tag_push = null;
        target.tag_anonymous = null;
        target.tag_spread = null;
        target.ll_tags = null;
        target.tv_options = null;
        target.rl_options = null;
        target.ll_logo = null;
        target.tv_industry = null;
        target.et_description = null;
        target.et_site = null;
        target.ll_images = null;
        target.btn_submit = null;
        target.tv_stage = null;
    }
}
