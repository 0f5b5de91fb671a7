/*
 * Attaches the thirteen view fields of a ProductInquiryInAdapter.ViewHolder from the row view
 * passed as source. bind finds each required view by id, casts it to its field's type and assigns
 * it. unbind sets every field to null again. Unlike the activity's binder, it attaches no
 * listeners, so rows respond to clicks only through other code. Because every lookup is required,
 * the row layout must contain all thirteen ids or binding fails for the whole row.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obneno.sns.R;

public class ProductInquiryInAdapter$ViewHolder$$ViewBinder<T extends ProductInquiryInAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the row view, so the ids are looked up inside that row only and not across the
     * screen.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // castView checks that the found view fits the field's type; img_avatar expects a
        // SimpleDraweeView, not a plain ImageView.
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
        // ll_profile is the container the adapter shows or hides as a whole, depending on whether
        // the item has a user.
        view = finder.findRequiredView(source, R.id.ll_profile, "field 'll_profile'");
        target.ll_profile = finder.castView(view, R.id.ll_profile, "field 'll_profile'");
        view = finder.findRequiredView(source, R.id.tv_kind, "field 'tv_kind'");
        target.tv_kind = finder.castView(view, R.id.tv_kind, "field 'tv_kind'");
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view = finder.findRequiredView(source, R.id.img_company_v, "field 'img_company_v'");
        target.img_company_v = finder.castView(view, R.id.img_company_v, "field 'img_company_v'");
        // ll_company holds the company block, while ll_company_parent below is the wrapper the
        // adapter hides for personal inquiries; both are needed.
        view = finder.findRequiredView(source, R.id.ll_company, "field 'll_company'");
        target.ll_company = finder.castView(view, R.id.ll_company, "field 'll_company'");
        view = finder.findRequiredView(source, R.id.ll_company_parent, "field 'll_company_parent'");
        target.ll_company_parent = finder.castView(view, R.id.ll_company_parent, "field 'll_company_parent'");
        view = finder.findRequiredView(source, R.id.tv_budget, "field 'tv_budget'");
        target.tv_budget = finder.castView(view, R.id.tv_budget, "field 'tv_budget'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
        target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
    }

    /**
     * Clears the same thirteen fields that bind set, in the same order.
     */
    @Override public void unbind(T target) {
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_job = null;
        target.tv_relation = null;
        target.img_v = null;
        target.ll_profile = null;
        target.tv_kind = null;
        target.tv_company = null;
        target.img_company_v = null;
        target.ll_company = null;
        target.ll_company_parent = null;
        target.tv_budget = null;
        target.tv_description = null;
    }
}
