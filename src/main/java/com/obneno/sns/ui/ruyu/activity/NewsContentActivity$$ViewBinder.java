/*
 * Wires the news detail screen's views into the activity's fields: bind looks up each required
 * view by id in the source and casts it to the field's type, and unbind clears the same five
 * fields.
 */
package com.obneno.sns.ui.ruyu.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class NewsContentActivity$$ViewBinder<T extends com.obneno.sns.ui.ruyu.activity.NewsContentActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is absent, so the
        // layout must contain all five ids before bind can complete.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
        view = finder.findRequiredView(source, R.id.tv_hit, "field 'tv_hit'");
        target.tv_hit = finder.castView(view, R.id.tv_hit, "field 'tv_hit'");
        // castView yields the target field's type, which for tv_content is WebView, so the view
        // with this id must be a WebView.
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    }

    @Override
    public void unbind(T target) {
        // Once unbind has run, any later access to these fields throws NullPointerException until
        // bind runs again.
        target.toolbar = null;
        target.tv_title = null;
        target.tv_date = null;
        target.tv_hit = null;
        target.tv_content = null;
    }
}
