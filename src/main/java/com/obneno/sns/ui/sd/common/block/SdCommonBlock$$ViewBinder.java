/*
 * Looks up eight views of an SdCommonBlock by id and stores each in the field of the same name;
 * unbind nulls the same eight fields. This binder sets no text, visibility or listener; it only
 * stores references.
 */
package com.obneno.sns.ui.sd.common.block;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

/**
 * Binds each annotated field of SdCommonBlock to its view.
 */
public class SdCommonBlock$$ViewBinder<T extends SdCommonBlock> implements ViewBinder<T> {
    /**
     * Every view here is required. A missing id throws during binding, and the fields assigned
     * before it stay set. castView fails with the quoted field name if a view has the wrong type.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // Here img_logo is required, unlike in CompanyBlock, where the same id is optional.
        view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
        target.img_logo = finder.castView(view, R.id.img_logo, "field 'img_logo'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'tv_subtitle'");
        target.tv_subtitle = finder.castView(view, R.id.tv_subtitle, "field 'tv_subtitle'");
        view = finder.findRequiredView(source, R.id.tv_tags, "field 'tv_tags'");
        target.tv_tags = finder.castView(view, R.id.tv_tags, "field 'tv_tags'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
        target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
        view = finder.findRequiredView(source, R.id.rl_detail, "field 'rl_detail'");
        target.rl_detail = finder.castView(view, R.id.rl_detail, "field 'rl_detail'");
    }

    /**
     * After this the target holds no view references, and every one of these fields reads null
     * until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.img_logo = null;
        target.tv_type = null;
        target.tv_title = null;
        target.tv_subtitle = null;
        target.tv_tags = null;
        target.ll_content = null;
        target.tv_date = null;
        target.rl_detail = null;
    }
}
