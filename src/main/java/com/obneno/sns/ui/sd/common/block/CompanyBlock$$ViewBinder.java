/*
 * Fills the fields img_logo, tv_company and img_company_v of a CompanyBlock from the given source
 * and sets them back to null in unbind.
 */
package com.obneno.sns.ui.sd.common.block;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

/**
 * Binds each annotated field of CompanyBlock to its view.
 */
public class CompanyBlock$$ViewBinder<T extends CompanyBlock> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The logo is optional: if the source has no img_logo, the field stays null and users of
        // it must check for null. The other two views must exist or bind throws.
        view = finder.findOptionalView(source, R.id.img_logo, null);
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view = finder.findRequiredView(source, R.id.img_company_v, "field 'img_company_v'");
        target.img_company_v = finder.castView(view, R.id.img_company_v, "field 'img_company_v'");
    }

    @Override
    public void unbind(T target) {
        target.img_logo = null;
        target.tv_company = null;
        target.img_company_v = null;
    }
}
