/*
 * ButterKnife binder for AddMainActivity: bind looks up the cancel icon, the two item panels and
 * the root layout by id and assigns them to the activity's fields, and unbind sets all four back
 * to null.
 */
package com.obneno.sns.ui.main;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class AddMainActivity$$ViewBinder<T extends AddMainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails with its quoted field description if the layout lacks the id.
        target.img_cancel = finder.castView(finder.findRequiredView(source, R.id.img_cancel, "field 'img_cancel'"), R.id.img_cancel, "field 'img_cancel'");
        target.ll_project = finder.castView(finder.findRequiredView(source, R.id.ll_project, "field 'll_project'"), R.id.ll_project, "field 'll_project'");
        target.ll_product = finder.castView(finder.findRequiredView(source, R.id.ll_product, "field 'll_product'"), R.id.ll_product, "field 'll_product'");
        target.rl_root = finder.castView(finder.findRequiredView(source, R.id.rl_root, "field 'rl_root'"), R.id.rl_root, "field 'rl_root'");
    }

    @Override
    public void unbind(T target) {
        target.img_cancel = null;
        target.ll_project = null;
        target.ll_product = null;
        target.rl_root = null;
    }
}
