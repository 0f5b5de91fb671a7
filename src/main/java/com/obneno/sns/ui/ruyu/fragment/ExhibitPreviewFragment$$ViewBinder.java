/*
 * Binds the preview list and the 'more' layout of an ExhibitPreviewFragment and attaches a click
 * listener to each. Each listener is built from this binder and the target fragment. The
 * description strings name onItemClick and more as the methods tied to the list and to the layout.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ExhibitPreviewFragment$$ViewBinder<T extends ExhibitPreviewFragment>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_top3, "field 'lv_top3' and method 'onItemClick'");
        target.lv_top3 = finder.castView(view, R.id.lv_top3, "field 'lv_top3'");
        ((AdapterView<?>) view).setOnItemClickListener(new ExhibitItemClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'more'");
        target.rl_more = finder.castView(view, R.id.rl_more, "field 'rl_more'");
        view.setOnClickListener(new ExhibitMoreClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.lv_top3 = null;
        target.rl_more = null;
    }
}
