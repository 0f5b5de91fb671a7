/*
 * Butter Knife view binder for DetailServeInquiryOutActivity. bind finds each view by resource id
 * in the given source, casts it to the type of the matching field and stores it on the activity;
 * unbind sets the same fields back to null. The activity triggers bind through
 * ButterKnife.bind(this) after setContentView, so the outgoing-inquiry layout must already be
 * inflated. Each field assigned here corresponds to one @Bind field on the activity.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class DetailServeInquiryOutActivity$$ViewBinder<T extends com.obneno.sns.ui.sd.common.activity.DetailServeInquiryOutActivity> implements ViewBinder<T> {

    /**
     * All sixteen lookups are required: a missing id makes findRequiredView throw, and a view of
     * the wrong class makes castView fail, each reporting the quoted field name. A layout change
     * that drops or retypes one of these views therefore fails the screen at creation, not later
     * when the view is used.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.toolbar = finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'");
        target.img_logo = finder.castView((View)finder.findRequiredView(source, R.id.img_logo, "field \'img_logo\'"), R.id.img_logo, "field \'img_logo\'");
        target.tv_type = finder.castView((View)finder.findRequiredView(source, R.id.tv_type, "field \'tv_type\'"), R.id.tv_type, "field \'tv_type\'");
        target.tv_title = finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field \'tv_title\'"), R.id.tv_title, "field \'tv_title\'");
        target.tv_subtitle = finder.castView((View)finder.findRequiredView(source, R.id.tv_subtitle, "field \'tv_subtitle\'"), R.id.tv_subtitle, "field \'tv_subtitle\'");
        target.tv_tags = finder.castView((View)finder.findRequiredView(source, R.id.tv_tags, "field \'tv_tags\'"), R.id.tv_tags, "field \'tv_tags\'");
        target.ll_content = finder.castView((View)finder.findRequiredView(source, R.id.ll_content, "field \'ll_content\'"), R.id.ll_content, "field \'ll_content\'");
        target.tv_date = finder.castView((View)finder.findRequiredView(source, R.id.tv_date, "field \'tv_date\'"), R.id.tv_date, "field \'tv_date\'");
        target.rl_detail = finder.castView((View)finder.findRequiredView(source, R.id.rl_detail, "field \'rl_detail\'"), R.id.rl_detail, "field \'rl_detail\'");
        target.tv_inquiry_kind = finder.castView((View)finder.findRequiredView(source, R.id.tv_inquiry_kind, "field \'tv_inquiry_kind\'"), R.id.tv_inquiry_kind, "field \'tv_inquiry_kind\'");
        target.tv_company = finder.castView((View)finder.findRequiredView(source, R.id.tv_company, "field \'tv_company\'"), R.id.tv_company, "field \'tv_company\'");
        target.img_company_v = finder.castView((View)finder.findRequiredView(source, R.id.img_company_v, "field \'img_company_v\'"), R.id.img_company_v, "field \'img_company_v\'");
        target.img_right_arrow = finder.castView((View)finder.findRequiredView(source, R.id.img_right_arrow, "field \'img_right_arrow\'"), R.id.img_right_arrow, "field \'img_right_arrow\'");
        target.ll_company = finder.castView((View)finder.findRequiredView(source, R.id.ll_company, "field \'ll_company\'"), R.id.ll_company, "field \'ll_company\'");
        target.tv_inquiry_date = finder.castView((View)finder.findRequiredView(source, R.id.tv_inquiry_date, "field \'tv_inquiry_date\'"), R.id.tv_inquiry_date, "field \'tv_inquiry_date\'");
        target.tv_description = finder.castView((View)finder.findRequiredView(source, R.id.tv_description, "field \'tv_description\'"), R.id.tv_description, "field \'tv_description\'");
    }

    /**
     * Clears the fields in the same order bind sets them, so that after unbinding the activity
     * holds none of the views; any field left out here would keep its view alive.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.img_logo = null;
        target.tv_type = null;
        target.tv_title = null;
        target.tv_subtitle = null;
        target.tv_tags = null;
        target.ll_content = null;
        target.tv_date = null;
        target.rl_detail = null;
        target.tv_inquiry_kind = null;
        target.tv_company = null;
        target.img_company_v = null;
        target.img_right_arrow = null;
        target.ll_company = null;
        target.tv_inquiry_date = null;
        target.tv_description = null;
    }
}
