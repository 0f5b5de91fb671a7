/*
 * Connects the three view fields of ProjectButt1Activity to views in its layout and clears them on
 * unbind. Each view must be present, or binding fails with a message that names the field.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ProjectButt1Activity$$ViewBinder<T extends ProjectButt1Activity> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        /** View for field 'rv_project' */
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'rv_project'");
        target.rv_project = finder.castView(view, R.id.recyclerView, "field 'rv_project'");
        /** View for field 'tv_add' */
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add'");
        target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
        /** View for field 'll_add' */
        view = finder.findRequiredView(source, R.id.ll_add, "field 'll_add'");
        target.ll_add = finder.castView(view, R.id.ll_add, "field 'll_add'");
    }

    @Override public void unbind(T target) {
        target.rv_project = null;
        target.tv_add = null;
        target.ll_add = null;
    }
}
