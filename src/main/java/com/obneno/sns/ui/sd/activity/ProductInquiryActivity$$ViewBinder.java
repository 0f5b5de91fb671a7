/*
 * Wires the inquiry form's views into a ProductInquiryActivity and clears them again. bind looks
 * up each required view by id in source, checks it against the declared type of the matching field
 * and stores it on target. btn_submit also gets a click listener that calls target.submit().
 * unbind sets the same eight fields back to null. bind has to run before the activity touches any
 * of these fields.
 */
package com.obneno.sns.ui.sd.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.obneno.sns.R;
import com.obneno.sns.widget.CountEditText;

public class ProductInquiryActivity$$ViewBinder<T extends ProductInquiryActivity>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {

        // findRequiredView throws if the id is not in the layout, and castView throws if the view
        // cannot be cast to the field's type; the quoted text only feeds those error messages. A
        // failure part way through leaves the earlier fields already assigned.
        target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.sp_company = finder.castView((View) finder.findRequiredView(source, R.id.sp_company, "field 'sp_company'"), R.id.sp_company, "field 'sp_company'");
        target.ll_company = finder.castView((View) finder.findRequiredView(source, R.id.ll_company, "field 'll_company'"), R.id.ll_company, "field 'll_company'");
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        // Clicks go through the debouncing listener, so fast repeated taps are filtered before
        // they reach submit().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        target.et_budget = finder.castView((View) finder.findRequiredView(source, R.id.et_budget, "field 'et_budget'"), R.id.et_budget, "field 'et_budget'");
        target.et_num = finder.castView((View) finder.findRequiredView(source, R.id.et_num, "field 'et_num'"), R.id.et_num, "field 'et_num'");
        target.et_description = finder.castView((View) finder.findRequiredView(source, R.id.et_description, "field 'et_description'"), R.id.et_description, "field 'et_description'");
        target.tv_kind = finder.castView((View) finder.findRequiredView(source, R.id.tv_kind, "field 'tv_kind'"), R.id.tv_kind, "field 'tv_kind'");
    }

    @Override
    public void unbind(T target) {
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
