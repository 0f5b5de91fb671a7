/*
 * Binds UniversityActivity's eight views from the source through ButterKnife's Finder, and
 * releases them again. In bind, each view is looked up by id as a required view and then cast into
 * the matching field of the target. The quoted field description goes with both calls, so a
 * failing lookup or cast names the field. unbind sets those eight fields back to null.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.obneno.sns.R;

public class UniversityActivity$$ViewBinder<T extends com.obneno.sns.ui.my.activity.UniversityActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;

        // Ids and field names do not match here: img_logo fills img_university_logo, and
        // tv_short_name on the next pair fills tv_display_name. A rename on either side means
        // editing the id and the quoted description together.
        view = finder.findRequiredView(source, R.id.img_logo, "field 'img_university_logo'");
        target.img_university_logo = finder.castView(view, R.id.img_logo, "field 'img_university_logo'");
        view = finder.findRequiredView(source, R.id.tv_short_name, "field 'tv_display_name'");
        target.tv_display_name = finder.castView(view, R.id.tv_short_name, "field 'tv_display_name'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.tv_211, "field 'tv_211'");
        target.tv_211 = finder.castView(view, R.id.tv_211, "field 'tv_211'");
        view = finder.findRequiredView(source, R.id.tv_985, "field 'tv_985'");
        target.tv_985 = finder.castView(view, R.id.tv_985, "field 'tv_985'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
        target.tv_area = finder.castView(view, R.id.tv_area, "field 'tv_area'");
        view = finder.findRequiredView(source, R.id.tv_count_mates, "field 'tv_count_mates'");
        target.tv_count_mates = finder.castView(view, R.id.tv_count_mates, "field 'tv_count_mates'");
        view = finder.findRequiredView(source, R.id.expandable_tv_description, "field 'expandable_tv_description'");
        target.expandable_tv_description = finder.castView(view, R.id.expandable_tv_description, "field 'expandable_tv_description'");
    }

    /**
     * Clears exactly the fields bind set. After this the activity holds no view references, and
     * any later use of them fails with a null.
     */
    @Override public void unbind(T target) {
        target.img_university_logo = null;
        target.tv_display_name = null;
        target.tv_type = null;
        target.tv_211 = null;
        target.tv_985 = null;
        target.tv_area = null;
        target.tv_count_mates = null;
        target.expandable_tv_description = null;
    }
}
