/*
 * Fills the six view fields of UserSdAdapter.ViewHolder from a row view and clears them again.
 * ButterKnife.bind in that holder's constructor finds this class by its name and calls bind with
 * the row view as source.
 */
package com.obneno.sns.ui.sd.common.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class UserSdAdapter$ViewHolder$$ViewBinder<T extends UserSdAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // Each findRequiredView call fails with an error naming the field if the layout lacks the
        // id, so every id below must exist in item_sd_users. castView then casts the found view to
        // the field's type.
        target.img_pic = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_pic, "field 'img_pic'"), R.id.img_pic, "field 'img_pic'");
        target.tv_label = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_label, "field 'tv_label'"), R.id.tv_label, "field 'tv_label'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_subtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'"), R.id.tv_subtitle, "field 'tv_subtitle'");
        target.tv_right_top = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right_top, "field 'tv_right_top'"), R.id.tv_right_top, "field 'tv_right_top'");
        target.tv_foot = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_foot, "field 'tv_foot'"), R.id.tv_foot, "field 'tv_foot'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views; the fields must be
        // bound again before any further use.
        target.img_pic = null;
        target.tv_label = null;
        target.tv_title = null;
        target.tv_subtitle = null;
        target.tv_right_top = null;
        target.tv_foot = null;
    }
}
