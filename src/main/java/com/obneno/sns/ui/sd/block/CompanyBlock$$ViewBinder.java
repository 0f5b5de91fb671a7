/*
 * Binds CompanyBlock's name text, audit badge and logo to views under a root, and unbind nulls the
 * same three fields.
 */
package com.obneno.sns.ui.sd.block;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class CompanyBlock$$ViewBinder<T extends CompanyBlock> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
        target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
        view = finder.findRequiredView(source, R.id.img_company_v, "field 'img_company_v'");
        target.img_company_v = finder.castView(view, R.id.img_company_v, "field 'img_company_v'");
        // The logo is optional: when the layout has no img_logo, bind raises no error and the
        // field stays null, which is why CompanyBlock checks it before use.
        view = finder.findOptionalView(source, R.id.img_logo, null);
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
    }

    @Override
    public void unbind(T target) {
        target.tv_company = null;
        target.img_company_v = null;
        target.img_logo = null;
    }
}
