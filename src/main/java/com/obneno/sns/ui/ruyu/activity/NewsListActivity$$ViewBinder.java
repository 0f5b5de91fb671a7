/*
 * Binds the news list screen's two dropdown menus and its fragment container to the activity's
 * fields by id; unbind sets those three fields back to null.
 */
package com.obneno.sns.ui.ruyu.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.norbevex.dropdownmenu.DropdownMenu;

public class NewsListActivity$$ViewBinder<T extends com.obneno.sns.ui.ruyu.activity.NewsListActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a layout lacking dm_industry, dm_media or ll_container fails
        // at bind time with a message naming the missing field.
        view = finder.findRequiredView(source, R.id.dm_industry, "field 'dm_industry'");
        target.dm_industry = finder.castView(view, R.id.dm_industry, "field 'dm_industry'");
        view = finder.findRequiredView(source, R.id.dm_media, "field 'dm_media'");
        target.dm_media = finder.castView(view, R.id.dm_media, "field 'dm_media'");
        view = finder.findRequiredView(source, R.id.ll_container, "field 'll_container'");
        target.ll_container = finder.castView(view, R.id.ll_container, "field 'll_container'");
    }

    @Override
    public void unbind(T target) {
        target.dm_industry = null;
        target.dm_media = null;
        target.ll_container = null;
    }
}
