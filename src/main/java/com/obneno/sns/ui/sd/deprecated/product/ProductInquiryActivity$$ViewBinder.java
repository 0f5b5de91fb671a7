/*
 * Attaches the views of the product inquiry screen to a ProductInquiryActivity. bind looks up each
 * required view by id in the source, casts it to its field's type and stores it on the target, and
 * gives the submit button a click listener as well. unbind sets the same eight fields back to
 * null, so bind has to run before the activity reads any of them.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.obneno.sns.R;

public class ProductInquiryActivity$$ViewBinder<T extends ProductInquiryActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at once when the layout lacks the id, so a bound field is never
        // left null.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.sp_company, "field 'sp_company'");
        target.sp_company = finder.castView(view, R.id.sp_company, "field 'sp_company'");
        view = finder.findRequiredView(source, R.id.ll_company, "field 'll_company'");
        target.ll_company = finder.castView(view, R.id.ll_company, "field 'll_company'");
        // This description names both the field and the method 'submit' because this view gets a
        // listener below as well as a field.
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        // The listener is attached to the same view just stored in btn_submit, and it receives
        // both this binder and the target.
        view.setOnClickListener(new SubmitClickListener(this,target));
        view = finder.findRequiredView(source, R.id.et_budget, "field 'et_budget'");
        target.et_budget = finder.castView(view, R.id.et_budget, "field 'et_budget'");
        view = finder.findRequiredView(source, R.id.et_num, "field 'et_num'");
        target.et_num = finder.castView(view, R.id.et_num, "field 'et_num'");
        view = finder.findRequiredView(source, R.id.et_description, "field 'et_description'");
        target.et_description = finder.castView(view, R.id.et_description, "field 'et_description'");
        view = finder.findRequiredView(source, R.id.tv_kind, "field 'tv_kind'");
        target.tv_kind = finder.castView(view, R.id.tv_kind, "field 'tv_kind'");
    }

    /**
     * Clears only the references; listeners set during bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.sp_company = null;
        target.ll_company = null;
        target.btn_submit = null;
        target.et_budget = null;
        target.et_num = null;
        target.et_description = null;
        target.tv_kind = null;
    }
}
