/*
 * Binds ten views of the exhibition description screen to an ExhibitDescFragment. These are the
 * title, date, city and industry texts, three expandable text fields (description, other, feature)
 * and the three buttons that pair with them. bind fetches each one with findRequiredView, so a
 * layout missing any of the ten ids makes the bind fail. unbind nulls the same ten fields, so the
 * fragment holds no views after its view is destroyed.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ExhibitDescFragment$$ViewBinder<T extends ExhibitDescFragment>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        // castView returns each found view as the target field's declared type. So tv_description,
        // tv_other and tv_feature come back as MoreTextView, and the btn_more fields come back as
        // MoreButton.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
        target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
        view = finder.findRequiredView(source, R.id.tv_industry, "field 'tv_industry'");
        target.tv_industry = finder.castView(view, R.id.tv_industry, "field 'tv_industry'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
        target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
        view = finder.findRequiredView(source, R.id.tv_other, "field 'tv_other'");
        target.tv_other = finder.castView(view, R.id.tv_other, "field 'tv_other'");
        view = finder.findRequiredView(source, R.id.tv_feature, "field 'tv_feature'");
        target.tv_feature = finder.castView(view, R.id.tv_feature, "field 'tv_feature'");
        view = finder.findRequiredView(source, R.id.btn_more_desc, "field 'btn_more_desc'");
        target.btn_more_desc = finder.castView(view, R.id.btn_more_desc, "field 'btn_more_desc'");
        view = finder.findRequiredView(source, R.id.btn_more_other, "field 'btn_more_other'");
        target.btn_more_other = finder.castView(view, R.id.btn_more_other, "field 'btn_more_other'");
        view = finder.findRequiredView(source, R.id.btn_more_feature, "field 'btn_more_feature'");
        target.btn_more_feature = finder.castView(view, R.id.btn_more_feature, "field 'btn_more_feature'");
    }

    /**
     * ButterKnife.unbind reaches this from the fragment's onDestroyView; after it the fields must
     * not be touched.
     */
    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.tv_date = null;
        target.tv_city = null;
        target.tv_industry = null;
        target.tv_description = null;
        target.tv_other = null;
        target.tv_feature = null;
        target.btn_more_desc = null;
        target.btn_more_other = null;
        target.btn_more_feature = null;
    }
}
