/*
 * Binds ProfileEduFragment's tv_title, lv_edu and tv_add from the inflated view by their ids,
 * casting each into its field, and unbind sets all three back to null. ProfileEduFragment triggers
 * these through ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.obneno.sns.ui.my.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;
import com.obneno.sns.widget.ScrollableListView;

public class ProfileEduFragment$$ViewBinder<T extends com.obneno.sns.ui.my.fragment.ProfileEduFragment> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;

        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.lv_edu, "field 'lv_edu'");
        target.lv_edu = finder.castView(view, R.id.lv_edu, "field 'lv_edu'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add'");
        target.tv_add = finder.castView(view, R.id.tv_add, "field 'tv_add'");
    }

    @Override public void unbind(T target) {
        target.tv_title = null;
        target.lv_edu = null;
        target.tv_add = null;
    }
}
