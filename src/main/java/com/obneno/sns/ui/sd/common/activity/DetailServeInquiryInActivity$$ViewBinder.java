/*
 * Butter Knife view binder for DetailServeInquiryInActivity. bind looks up each view by its
 * resource id in the given source, casts it to the field's declared type and assigns it to the
 * activity's package-visible field; unbind clears those fields again. The activity's onCreate
 * calls ButterKnife.bind(this) right after setContentView, so the layout is already inflated when
 * these lookups run. The field set here matches the @Bind fields declared on the activity one for
 * one.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class DetailServeInquiryInActivity$$ViewBinder<T extends com.obneno.sns.ui.sd.common.activity.DetailServeInquiryInActivity> implements ViewBinder<T> {

    /**
     * Every view is required: if the inflated layout lacks one of these ids, findRequiredView
     * throws, and the quoted field name is what the error message reports. castView likewise names
     * the field when the found view's class does not match the field's type.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.toolbar = finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field \'toolbar\'"), R.id.toolbar, "field \'toolbar\'");
        target.img_avatar = finder.castView((View)finder.findRequiredView(source, R.id.img_avatar, "field \'img_avatar\'"), R.id.img_avatar, "field \'img_avatar\'");
        target.tv_name = finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field \'tv_name\'"), R.id.tv_name, "field \'tv_name\'");
        target.tv_job = finder.castView((View)finder.findRequiredView(source, R.id.tv_job, "field \'tv_job\'"), R.id.tv_job, "field \'tv_job\'");
        target.tv_relation = finder.castView((View)finder.findRequiredView(source, R.id.tv_relation, "field \'tv_relation\'"), R.id.tv_relation, "field \'tv_relation\'");
        target.img_v = finder.castView((View)finder.findRequiredView(source, R.id.img_v, "field \'img_v\'"), R.id.img_v, "field \'img_v\'");
        target.ll_user = finder.castView((View)finder.findRequiredView(source, R.id.ll_user, "field \'ll_user\'"), R.id.ll_user, "field \'ll_user\'");
        target.tv_inquiry_kind = finder.castView((View)finder.findRequiredView(source, R.id.tv_inquiry_kind, "field \'tv_inquiry_kind\'"), R.id.tv_inquiry_kind, "field \'tv_inquiry_kind\'");
        target.img_logo = finder.castView((View)finder.findRequiredView(source, R.id.img_logo, "field \'img_logo\'"), R.id.img_logo, "field \'img_logo\'");
        target.tv_company = finder.castView((View)finder.findRequiredView(source, R.id.tv_company, "field \'tv_company\'"), R.id.tv_company, "field \'tv_company\'");
        target.img_company_v = finder.castView((View)finder.findRequiredView(source, R.id.img_company_v, "field \'img_company_v\'"), R.id.img_company_v, "field \'img_company_v\'");
        target.img_right_arrow = finder.castView((View)finder.findRequiredView(source, R.id.img_right_arrow, "field \'img_right_arrow\'"), R.id.img_right_arrow, "field \'img_right_arrow\'");
        target.ll_company = finder.castView((View)finder.findRequiredView(source, R.id.ll_company, "field \'ll_company\'"), R.id.ll_company, "field \'ll_company\'");
        target.tv_description = finder.castView((View)finder.findRequiredView(source, R.id.tv_description, "field \'tv_description\'"), R.id.tv_description, "field \'tv_description\'");
    }

    /**
     * Nulls each field assigned in bind, field for field, so the activity keeps no view references
     * after unbinding; a field added to bind but left out here would stay set.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_job = null;
        target.tv_relation = null;
        target.img_v = null;
        target.ll_user = null;
        target.tv_inquiry_kind = null;
        target.img_logo = null;
        target.tv_company = null;
        target.img_company_v = null;
        target.img_right_arrow = null;
        target.ll_company = null;
        target.tv_description = null;
    }
}
