/*
 * Looks up the four text views of a timeline row by resource id and assigns them to a
 * TimelineAdapter$ViewHolder, then nulls them again on unbind. Each lookup passes a description
 * string that names the field it fills.
 */
package com.obneno.sns.ui.ruyu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class TimelineAdapter$ViewHolder$$ViewBinder<T extends TimelineAdapter$ViewHolder>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView is used for every field, so the row layout must contain all four ids.
        // castView then returns the found view as the field's declared type.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
        view = finder.findRequiredView(source, R.id.tv_hit, "field 'tv_hit'");
        target.tv_hit = finder.castView(view, R.id.tv_hit, "field 'tv_hit'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the holder drop its references to the row's views.
        target.tv_title = null;
        target.tv_content = null;
        target.tv_date = null;
        target.tv_hit = null;
    }
}
