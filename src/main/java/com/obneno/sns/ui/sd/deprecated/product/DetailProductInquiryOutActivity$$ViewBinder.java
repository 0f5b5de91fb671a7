/*
 * Connects the outgoing product inquiry screen's seventeen view fields to the views of its layout,
 * and clears them again. bind runs when the activity calls ButterKnife.bind(this) in onCreate. For
 * each field it looks the view up by resource id in the source and casts it to the field's type
 * before assigning it. unbind sets the same seventeen fields back to null.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

/**
 * T extends the activity so the same binder also fits subclasses, which inherit the
 * package-visible fields it assigns.
 */
public class DetailProductInquiryOutActivity$$ViewBinder<T extends DetailProductInquiryOutActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView and castView both fail with an error naming the quoted field when the
        // id is absent or the view has another type. A layout change that drops one of these ids
        // therefore breaks onCreate instead of leaving a field null.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'");
        target.tv_subtitle = finder.castView(view, R.id.tv_subtitle, "field 'tv_subtitle'");
        view = finder.findRequiredView(source, R.id.tv_tags, "field 'tv_tags'");
        target.tv_tags = finder.castView(view, R.id.tv_tags, "field 'tv_tags'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
        // rl_detail is the container the activity later hands to SdCommonBlock, and ll_company is
        // handed to CompanyBlock, so both must exist in the layout even when hidden.
        view = finder.findRequiredView(source, R.id.rl_detail, "field 'rl_detail'");
        target.rl_detail = finder.castView(view, R.id.rl_detail, "field 'rl_detail'");
        view = finder.findRequiredView(source, R.id.tv_kind, "field 'tv_kind'");
        target.tv_kind = finder.castView(view, R.id.tv_kind, "field 'tv_kind'");
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view = finder.findRequiredView(source, R.id.img_company_v, "field 'img_company_v'");
        target.img_company_v = finder.castView(view, R.id.img_company_v, "field 'img_company_v'");
        view = finder.findRequiredView(source, R.id.ll_company, "field 'll_company'");
        target.ll_company = finder.castView(view, R.id.ll_company, "field 'll_company'");
        view = finder.findRequiredView(source, R.id.tv_budget, "field 'tv_budget'");
        target.tv_budget = finder.castView(view, R.id.tv_budget, "field 'tv_budget'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
        target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
        target.tv_num = finder.castView(view, R.id.tv_num, "field 'tv_num'");
        view = finder.findRequiredView(source, R.id.tv_inquiry_at, "field 'tv_inquiry_at'");
        target.tv_inquiry_at = finder.castView(view, R.id.tv_inquiry_at, "field 'tv_inquiry_at'");
    }

    @Override
    public void unbind(T target) {
        // After this the activity holds no view references, so a showInquiry call arriving later
        // would find these fields null.
        target.toolbar = null;
        target.img_logo = null;
        target.tv_type = null;
        target.tv_title = null;
        target.tv_subtitle = null;
        target.tv_tags = null;
        target.ll_content = null;
        target.tv_date = null;
        target.rl_detail = null;
        target.tv_kind = null;
        target.tv_company = null;
        target.img_company_v = null;
        target.ll_company = null;
        target.tv_budget = null;
        target.tv_description = null;
        target.tv_num = null;
        target.tv_inquiry_at = null;
    }
}
