/*
 * Connects the incoming inquiry detail screen's view fields to the views of its inflated layout,
 * and later releases them. ButterKnife.bind(this) in the activity's onCreate runs bind, which
 * looks up each view by its resource id in the source and stores it, cast to the field's type,
 * into the target. unbind sets the same eighteen fields back to null, so each field assigned in
 * bind has a matching line in unbind.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

/**
 * The bound on T lets this binder serve the activity or any subclass of it, because it only
 * touches fields declared on DetailProductInquiryInActivity.
 */
public class DetailProductInquiryInActivity$$ViewBinder<T extends DetailProductInquiryInActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and only carries the found view from
        // findRequiredView to castView.
        View view;
        // Every lookup is required. If the layout has no view with this id, the Finder raises an
        // error whose message includes the quoted field description, and castView does the same
        // when the view is not of the field's type, so onCreate fails at once instead of leaving a
        // null field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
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
        view = finder.findRequiredView(source, R.id.tv_inquiry_kind, "field 'tv_inquiry_kind'");
        target.tv_inquiry_kind = finder.castView(view, R.id.tv_inquiry_kind, "field 'tv_inquiry_kind'");
        view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view = finder.findRequiredView(source, R.id.img_company_v, "field 'img_company_v'");
        target.img_company_v = finder.castView(view, R.id.img_company_v, "field 'img_company_v'");
        view = finder.findRequiredView(source, R.id.img_right_arrow, "field 'img_right_arrow'");
        target.img_right_arrow = finder.castView(view, R.id.img_right_arrow, "field 'img_right_arrow'");
        view = finder.findRequiredView(source, R.id.ll_company, "field 'll_company'");
        target.ll_company = finder.castView(view, R.id.ll_company, "field 'll_company'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
        view = finder.findRequiredView(source, R.id.tv_budget, "field 'tv_budget'");
        target.tv_budget = finder.castView(view, R.id.tv_budget, "field 'tv_budget'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
        target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
        view = finder.findRequiredView(source, R.id.tv_update_at, "field 'tv_update_at'");
        target.tv_update_at = finder.castView(view, R.id.tv_update_at, "field 'tv_update_at'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
        target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
        // ll_user is bound last although the activity declares it second; the order does not
        // matter because each lookup stands alone.
        view = finder.findRequiredView(source, R.id.ll_user, "field 'll_user'");
        target.ll_user = finder.castView(view, R.id.ll_user, "field 'll_user'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's references to the views; after this, any code that
        // reads them, such as showInquiry, would meet null.
        target.toolbar = null;
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_job = null;
        target.tv_relation = null;
        target.img_v = null;
        target.tv_inquiry_kind = null;
        target.img_logo = null;
        target.tv_company = null;
        target.img_company_v = null;
        target.img_right_arrow = null;
        target.ll_company = null;
        target.tv_num = null;
        target.tv_budget = null;
        target.tv_city = null;
        target.tv_update_at = null;
        target.tv_description = null;
        target.ll_user = null;

    }
}
