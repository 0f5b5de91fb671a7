/*
 * Looks up the six views of a search result item and stores them in ResultAdapter$ViewHolder. bind
 * resolves each view by id and type. unbind sets the same fields back to null.
 */
package com.obneno.sns.ui.sd.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class ResultAdapter$ViewHolder$$ViewBinder<T extends ResultAdapter$ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // A missing id or a view of the wrong type makes this call throw, and the quoted text
        // names the field. The same applies to each line below.
        target.tv_type = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
        target.img_logo = (SimpleDraweeView) finder.castView(finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'"), R.id.img_logo, "field 'img_logo'");
        target.tv_title = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_subtitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'"), R.id.tv_subtitle, "field 'tv_subtitle'");
        target.tv_date = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
        target.tv_tags = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_tags, "field 'tv_tags'"), R.id.tv_tags, "field 'tv_tags'");
    }

    @Override
    public void unbind(T target) {
        // These fields must match the ones assigned in bind, so the holder keeps no view once
        // unbound.
        target.tv_type = null;
        target.img_logo = null;
        target.tv_title = null;
        target.tv_subtitle = null;
        target.tv_date = null;
        target.tv_tags = null;
    }
}
