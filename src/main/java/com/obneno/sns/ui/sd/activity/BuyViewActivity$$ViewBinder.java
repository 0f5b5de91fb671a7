/*
 * Copies 29 views from a layout source into the fields of a BuyViewActivity and later clears them.
 * bind finds each required view by id and casts it to its field's type, and unbind sets the same
 * fields back to null in the same order. BuyViewActivity reads these fields in fillForm and
 * initViews, so bind must have run before those. Otherwise they find null fields.
 */
package com.obneno.sns.ui.sd.activity;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obneno.sns.R;

public class BuyViewActivity$$ViewBinder<T extends BuyViewActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        // Each findRequiredView call fails with the quoted field description if the id is missing
        // from the source, and castView fails the same way if the view cannot be cast to the
        // field's type; tv_description_expandable, for example, must be an ExpandableTextView.
        // Every one of these ids must exist in the layout given as source, including ones fillForm
        // never touches, such as tag_push or img_avatar.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_catagory = finder.castView(finder.findRequiredView(source, R.id.tv_catagory, "field 'tv_catagory'"), R.id.tv_catagory, "field 'tv_catagory'");
        target.tv_budget = finder.castView(finder.findRequiredView(source, R.id.tv_budget, "field 'tv_budget'"), R.id.tv_budget, "field 'tv_budget'");
        target.rl_preview_buy = finder.castView(finder.findRequiredView(source, R.id.rl_preview_buy, "field 'rl_preview_buy'"), R.id.rl_preview_buy, "field 'rl_preview_buy'");
        target.tv_user_label = finder.castView(finder.findRequiredView(source, R.id.tv_user_label, "field 'tv_user_label'"), R.id.tv_user_label, "field 'tv_user_label'");
        target.img_avatar = finder.castView(finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'"), R.id.img_avatar, "field 'img_avatar'");
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_job = finder.castView(finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'"), R.id.tv_job, "field 'tv_job'");
        target.tv_relation = finder.castView(finder.findRequiredView(source, R.id.tv_relation, "field 'tv_relation'"), R.id.tv_relation, "field 'tv_relation'");
        target.img_v = finder.castView(finder.findRequiredView(source, R.id.img_v, "field 'img_v'"), R.id.img_v, "field 'img_v'");
        target.ll_profile = finder.castView(finder.findRequiredView(source, R.id.ll_profile, "field 'll_profile'"), R.id.ll_profile, "field 'll_profile'");
        target.tv_butt_title = finder.castView(finder.findRequiredView(source, R.id.tv_butt_title, "field 'tv_butt_title'"), R.id.tv_butt_title, "field 'tv_butt_title'");
        target.tv_butt_in_count = finder.castView(finder.findRequiredView(source, R.id.tv_butt_in_count, "field 'tv_butt_in_count'"), R.id.tv_butt_in_count, "field 'tv_butt_in_count'");
        target.ll_butt_in = finder.castView(finder.findRequiredView(source, R.id.ll_butt_in, "field 'll_butt_in'"), R.id.ll_butt_in, "field 'll_butt_in'");
        target.tv_company = finder.castView(finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'"), R.id.tv_company, "field 'tv_company'");
        target.img_company_v = finder.castView(finder.findRequiredView(source, R.id.img_company_v, "field 'img_company_v'"), R.id.img_company_v, "field 'img_company_v'");
        target.ll_company = finder.castView(finder.findRequiredView(source, R.id.ll_company, "field 'll_company'"), R.id.ll_company, "field 'll_company'");
        target.tv_options = finder.castView(finder.findRequiredView(source, R.id.tv_options, "field 'tv_options'"), R.id.tv_options, "field 'tv_options'");
        target.tag_push = finder.castView(finder.findRequiredView(source, R.id.tag_push, "field 'tag_push'"), R.id.tag_push, "field 'tag_push'");
        target.tag_anonymous = finder.castView(finder.findRequiredView(source, R.id.tag_anonymous, "field 'tag_anonymous'"), R.id.tag_anonymous, "field 'tag_anonymous'");
        target.tag_spread = finder.castView(finder.findRequiredView(source, R.id.tag_spread, "field 'tag_spread'"), R.id.tag_spread, "field 'tag_spread'");
        target.ll_tags = finder.castView(finder.findRequiredView(source, R.id.ll_tags, "field 'll_tags'"), R.id.ll_tags, "field 'll_tags'");
        // The target field is declared as a LinearLayout, so the view with this id must be a
        // LinearLayout or subclass for the cast to succeed.
        target.rl_options = finder.castView(finder.findRequiredView(source, R.id.rl_options, "field 'rl_options'"), R.id.rl_options, "field 'rl_options'");
        target.tv_sample = finder.castView(finder.findRequiredView(source, R.id.tv_sample, "field 'tv_sample'"), R.id.tv_sample, "field 'tv_sample'");
        target.tv_address = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
        target.tv_freight = finder.castView(finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'"), R.id.tv_freight, "field 'tv_freight'");
        // ll_parent is also the id that BuyViewActivity.getContainerId returns, so the same view
        // is both a bound field and an id handed to the base class.
        target.ll_parent = finder.castView(finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'"), R.id.ll_parent, "field 'll_parent'");
        target.tv_description_expandable = finder.castView(finder.findRequiredView(source, R.id.tv_description_expandable, "field 'tv_description_expandable'"), R.id.tv_description_expandable, "field 'tv_description_expandable'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to its views; a fillForm call after
        // this would hit a null at ll_profile first.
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
