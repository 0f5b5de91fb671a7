/*
 * Fills ProjectView's title, subtitle, tags and logo from the views with matching ids in source,
 * and clears them in unbind. Each lookup is required, so a layout without one of these ids fails
 * at bind time with the field named.
 */
package com.obneno.sns.ui.sd.common.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class ProjectView$$ViewBinder<T extends ProjectView> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_subtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'"), R.id.tv_subtitle, "field 'tv_subtitle'");
        target.tv_tags = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tags, "field 'tv_tags'"), R.id.tv_tags, "field 'tv_tags'");
        target.img_logo = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'"), R.id.img_logo, "field 'img_logo'");
    }

    @Override
    public void unbind(T target) {
        // Unbinding leaves every field null, so the views must be bound again before any further
        // use.
        target.tv_title = null;
        target.tv_subtitle = null;
        target.tv_tags = null;
        target.img_logo = null;
    }
}
