/*
 * Binds ProfileJobFragment's lv_jobs, tv_add and tv_title from the inflated view by their ids,
 * casting each into its field, and unbind sets all three back to null. ProfileJobFragment triggers
 * these through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.obneno.sns.ui.my.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;
import com.obneno.sns.widget.ScrollableListView;

public class ProfileJobFragment$$ViewBinder<T extends com.obneno.sns.ui.my.fragment.ProfileJobFragment> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.lv_jobs, "field 'lv_jobs'");
        target.lv_jobs = finder.castView(view, R.id.lv_jobs, "field 'lv_jobs'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add'");
        target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    }

    @Override public void unbind(T target) {
        target.lv_jobs = null;
        target.tv_add = null;
        target.tv_title = null;
    }
}
