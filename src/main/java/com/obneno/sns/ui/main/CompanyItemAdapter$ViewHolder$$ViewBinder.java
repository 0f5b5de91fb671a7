/*
 * ButterKnife binder for CompanyItemAdapter.ViewHolder: bind looks up the logo, title, legal and
 * date views by id in the row view and assigns them to the holder's fields, and unbind sets all
 * four back to null.
 */
package com.obneno.sns.ui.main;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class CompanyItemAdapter$ViewHolder$$ViewBinder<T extends CompanyItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails with its quoted field description if the row layout lacks the id.
        target.img_logo = finder.castView(finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'"), R.id.img_logo, "field 'img_logo'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_legal = finder.castView(finder.findRequiredView(source, R.id.tv_legal, "field 'tv_legal'"), R.id.tv_legal, "field 'tv_legal'");
        target.tv_date = finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
    }

    @Override
    public void unbind(T target) {
        target.img_logo = null;
        target.tv_title = null;
        target.tv_legal = null;
        target.tv_date = null;
    }
}
