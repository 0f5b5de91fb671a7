/*
 * Connects the nineteen view fields of TimelineAdapter.ViewHolder to the views of a timeline row,
 * and detaches them again. bind runs one required lookup per field in source through the Finder,
 * casts the result to the field's class and stores it in the target. unbind sets the same fields
 * back to null so that a holder kept around no longer holds the row's views. The fields have no
 * access modifier, so this class has to remain in the adapter's package to write them.
 */
package com.obneno.sns.ui.sd.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

/**
 * Binds the fields of TimelineAdapter.ViewHolder to the views of the
 * item_sd_timeline layout.
 */
public class TimelineAdapter$ViewHolder$$ViewBinder<T extends TimelineAdapter.ViewHolder> implements ViewBinder<T> {
    /**
     * Every lookup is required, so a layout that lacks any of these ids, or holds a view of
     * another class under one, makes bind fail with the quoted field name. The lookups run in this
     * order, so the error names the first failing field.
     */
    @Override public void bind(Finder finder, T target, Object source) {
        target.img_avatar = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'"), R.id.img_avatar, "field 'img_avatar'");
        // img_v is the only image field cast to a plain ImageView; the others are
        // SimpleDraweeView. If the view class in the layout changes, the cast here and the field
        // type in the holder must change together.
        target.img_v = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_v, "field 'img_v'"), R.id.img_v, "field 'img_v'");
        target.tv_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_relation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_relation, "field 'tv_relation'"), R.id.tv_relation, "field 'tv_relation'");
        // tv_is_pub and tv_job are still bound as required views even though the adapter may hide
        // them; hidden views must still exist in the layout.
        target.tv_is_pub = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_is_pub, "field 'tv_is_pub'"), R.id.tv_is_pub, "field 'tv_is_pub'");
        target.tv_job = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'"), R.id.tv_job, "field 'tv_job'");
        target.tv_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'");
        target.tv_type_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type_type, "field 'tv_type_type'"), R.id.tv_type_type, "field 'tv_type_type'");
        target.tv_city = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'"), R.id.tv_city, "field 'tv_city'");
        target.img_logo = (SimpleDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'"), R.id.img_logo, "field 'img_logo'");
        target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_subtitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'"), R.id.tv_subtitle, "field 'tv_subtitle'");
        target.tv_tags = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tags, "field 'tv_tags'"), R.id.tv_tags, "field 'tv_tags'");
        target.tv_distance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'"), R.id.tv_distance, "field 'tv_distance'");
        target.tv_date = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'");
        // tv_icon_like is a TextView although the adapter only sets its background drawable, so
        // the layout must declare a TextView under this id.
        target.tv_icon_like = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_icon_like, "field 'tv_icon_like'"), R.id.tv_icon_like, "field 'tv_icon_like'");
        target.tv_like = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_like, "field 'tv_like'"), R.id.tv_like, "field 'tv_like'");
        target.tv_comment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'"), R.id.tv_comment, "field 'tv_comment'");
        target.tv_hit = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hit, "field 'tv_hit'"), R.id.tv_hit, "field 'tv_hit'");
    }

    /**
     * Nulls exactly the nineteen fields that bind assigned; a field added to bind needs a matching
     * line here, or the holder keeps a reference to that view.
     */
    @Override public void unbind(T target) {
        target.img_avatar = null;
        target.img_v = null;
        target.tv_name = null;
        target.tv_relation = null;
        target.tv_is_pub = null;
        target.tv_job = null;
        target.tv_type = null;
        target.tv_type_type = null;
        target.tv_city = null;
        target.img_logo = null;
        target.tv_title = null;
        target.tv_subtitle = null;
        target.tv_tags = null;
        target.tv_distance = null;
        target.tv_date = null;
        target.tv_icon_like = null;
        target.tv_like = null;
        target.tv_comment = null;
        target.tv_hit = null;
    }
}
