/*
 * Binds the product detail screen's views into a ProductViewActivity and releases them. bind
 * fetches each of 36 required views by id from source, checks it against the type of the matching
 * field and stores it on target. unbind sets the same 36 fields back to null. Unlike the inquiry
 * screen's binder, it attaches no click listeners and only fills fields. bind must run before any
 * code reads these fields, and after unbind every one of them is null again.
 */
package com.obneno.sns.ui.sd.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;
import com.obneno.sns.widget.sliderlayout.SliderLayout;

public class ProductViewActivity$$ViewBinder<T extends ProductViewActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {

        // The cast target is inferred from the field, so this id must hold the support-library
        // Toolbar, not the framework one.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        // sl_images has to be a SliderLayout in the layout, since castView checks the view against
        // the field's widget type.
        target.sl_images = finder.castView((View) finder.findRequiredView(source, R.id.sl_images, "field 'sl_images'"), R.id.sl_images, "field 'sl_images'");
        target.tv_is_new = finder.castView((View) finder.findRequiredView(source, R.id.tv_is_new, "field 'tv_is_new'"), R.id.tv_is_new, "field 'tv_is_new'");
        target.tv_city = finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'"), R.id.tv_city, "field 'tv_city'");
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_price = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"), R.id.tv_price, "field 'tv_price'");
        target.tv_date = finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
        target.tv_catagory = finder.castView((View) finder.findRequiredView(source, R.id.tv_catagory, "field 'tv_catagory'"), R.id.tv_catagory, "field 'tv_catagory'");
        target.rl_preview_product = finder.castView((View) finder.findRequiredView(source, R.id.rl_preview_product, "field 'rl_preview_product'"), R.id.rl_preview_product, "field 'rl_preview_product'");
        target.tv_user_label = finder.castView((View) finder.findRequiredView(source, R.id.tv_user_label, "field 'tv_user_label'"), R.id.tv_user_label, "field 'tv_user_label'");
        // The field type here is SimpleDraweeView, so the layout must use that widget under
        // img_avatar or castView fails at bind time.
        target.img_avatar = finder.castView((View) finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'"), R.id.img_avatar, "field 'img_avatar'");
        target.tv_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_job = finder.castView((View) finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'"), R.id.tv_job, "field 'tv_job'");
        target.tv_relation = finder.castView((View) finder.findRequiredView(source, R.id.tv_relation, "field 'tv_relation'"), R.id.tv_relation, "field 'tv_relation'");
        target.img_v = finder.castView((View) finder.findRequiredView(source, R.id.img_v, "field 'img_v'"), R.id.img_v, "field 'img_v'");
        target.ll_profile = finder.castView((View) finder.findRequiredView(source, R.id.ll_profile, "field 'll_profile'"), R.id.ll_profile, "field 'll_profile'");
        target.tv_options = finder.castView((View) finder.findRequiredView(source, R.id.tv_options, "field 'tv_options'"), R.id.tv_options, "field 'tv_options'");
        target.tag_push = finder.castView((View) finder.findRequiredView(source, R.id.tag_push, "field 'tag_push'"), R.id.tag_push, "field 'tag_push'");
        target.tag_anonymous = finder.castView((View) finder.findRequiredView(source, R.id.tag_anonymous, "field 'tag_anonymous'"), R.id.tag_anonymous, "field 'tag_anonymous'");
        target.tag_spread = finder.castView((View) finder.findRequiredView(source, R.id.tag_spread, "field 'tag_spread'"), R.id.tag_spread, "field 'tag_spread'");
        target.ll_tags = finder.castView((View) finder.findRequiredView(source, R.id.ll_tags, "field 'll_tags'"), R.id.ll_tags, "field 'll_tags'");
        // The field behind rl_options is a LinearLayout, so despite its prefix the view with this
        // id has to be a LinearLayout for the cast to succeed.
        target.rl_options = finder.castView((View) finder.findRequiredView(source, R.id.rl_options, "field 'rl_options'"), R.id.rl_options, "field 'rl_options'");
        target.tv_butt_out_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_butt_out_count, "field 'tv_butt_out_count'"), R.id.tv_butt_out_count, "field 'tv_butt_out_count'");
        target.ll_butt_out = finder.castView((View) finder.findRequiredView(source, R.id.ll_butt_out, "field 'll_butt_out'"), R.id.ll_butt_out, "field 'll_butt_out'");
        target.tv_inquiry_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_inquiry_count, "field 'tv_inquiry_count'"), R.id.tv_inquiry_count, "field 'tv_inquiry_count'");
        target.ll_inquiry_in = finder.castView((View) finder.findRequiredView(source, R.id.ll_inquiry_in, "field 'll_inquiry_in'"), R.id.ll_inquiry_in, "field 'll_inquiry_in'");
        target.tv_company = finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'"), R.id.tv_company, "field 'tv_company'");
        target.img_company_v = finder.castView((View) finder.findRequiredView(source, R.id.img_company_v, "field 'img_company_v'"), R.id.img_company_v, "field 'img_company_v'");
        target.ll_company = finder.castView((View) finder.findRequiredView(source, R.id.ll_company, "field 'll_company'"), R.id.ll_company, "field 'll_company'");
        target.tv_min_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_min_num, "field 'tv_min_num'"), R.id.tv_min_num, "field 'tv_min_num'");
        // The expandable description must be an ExpandableTextView, because the activity calls
        // setText on it through that type.
        target.tv_description_expandable = finder.castView((View) finder.findRequiredView(source, R.id.tv_description_expandable, "field 'tv_description_expandable'"), R.id.tv_description_expandable, "field 'tv_description_expandable'");
        target.tv_freight = finder.castView((View) finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'"), R.id.tv_freight, "field 'tv_freight'");
        target.tv_address = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
        // ll_parent is also the id that the activity returns from getContainerId.
        target.ll_parent = finder.castView((View) finder.findRequiredView(source, R.id.ll_parent, "field 'll_parent'"), R.id.ll_parent, "field 'll_parent'");
        target.tv_butt_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_butt_title, "field 'tv_butt_title'"), R.id.tv_butt_title, "field 'tv_butt_title'");
        target.tv_brand = finder.castView((View) finder.findRequiredView(source, R.id.tv_brand, "field 'tv_brand'"), R.id.tv_brand, "field 'tv_brand'");
    }

    /**
     * Nulling every field drops the activity's references to the view tree once it is unbound, and
     * reading a field after this gives null. The fields are cleared in the same order they were
     * bound, and any field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.sl_images = null;
        target.tv_is_new = null;
        target.tv_city = null;
        target.tv_title = null;
        target.tv_price = null;
        target.tv_date = null;
        target.tv_catagory = null;
        target.rl_preview_product = null;
        target.tv_user_label = null;
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_job = null;
        target.tv_relation = null;
        target.img_v = null;
        target.ll_profile = null;
        target.tv_options = null;
        target.tag_push = null;
        target.tag_anonymous = null;
        target.tag_spread = null;
        target.ll_tags = null;
        target.rl_options = null;
        target.tv_butt_out_count = null;
        target.ll_butt_out = null;
        target.tv_inquiry_count = null;
        target.ll_inquiry_in = null;
        target.tv_company = null;
        target.img_company_v = null;
        target.ll_company = null;
        target.tv_min_num = null;
        target.tv_description_expandable = null;
        target.tv_freight = null;
        target.tv_address = null;
        target.ll_parent = null;
        target.tv_butt_title = null;
        target.tv_brand = null;
    }
}
