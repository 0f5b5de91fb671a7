/*
 * Looks up the five views of an outbound serve inquiry item and stores them in the holder. bind
 * checks each view's id and type, and unbind clears the same fields.
 */
package com.obneno.sns.ui.sd.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ServeInquiryOutAdapter$ViewHolder$$ViewBinder<T extends ServeInquiryOutAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // Each lookup throws if its id is absent from source or its view has the wrong type. The
        // quoted text identifies the field in that error.
        target.rl_preview_serve = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.rl_preview_serve, "field 'rl_preview_serve'"), R.id.rl_preview_serve, "field 'rl_preview_serve'");
        target.ll_company = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_company, "field 'll_company'"), R.id.ll_company, "field 'll_company'");
        target.ll_company_parent = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.ll_company_parent, "field 'll_company_parent'"), R.id.ll_company_parent, "field 'll_company_parent'");
        target.tv_kind = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_kind, "field 'tv_kind'"), R.id.tv_kind, "field 'tv_kind'");
        target.tv_description = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'"), R.id.tv_description, "field 'tv_description'");
    }

    @Override
    public void unbind(T target) {
        // These fields must stay in step with the ones bind assigns, so that no view reference
        // outlives the unbind.
        target.rl_preview_serve = null;
        target.ll_company = null;
        target.ll_company_parent = null;
        target.tv_kind = null;
        target.tv_description = null;
    }
}
