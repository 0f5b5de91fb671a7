/*
 * Binds the eight view fields of BaseProfilePreviewFragment. bind finds each required view by id
 * in the source and casts it to the field's type. unbind clears those same fields again. The
 * fragment runs bind from onCreateView and unbind from onDestroyView.
 */
package com.obneno.sns.ui.my.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class BaseProfilePreviewFragment$$ViewBinder<T extends BaseProfilePreviewFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is absent. The quoted field description goes into that
        // error, and into castView's type-mismatch error.
        target.tv_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'"), R.id.tv_count, "field 'tv_count'");
        target.tv_comment = finder.castView((View) finder.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'"), R.id.tv_comment, "field 'tv_comment'");
        target.tv_empty = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tv_empty'"), R.id.tv_empty, "field 'tv_empty'");
        target.img_arrow = finder.castView((View) finder.findRequiredView(source, R.id.img_arrow, "field 'img_arrow'"), R.id.img_arrow, "field 'img_arrow'");
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.ll_more = finder.castView((View) finder.findRequiredView(source, R.id.ll_more, "field 'll_more'"), R.id.ll_more, "field 'll_more'");
        target.ll_comment = finder.castView((View) finder.findRequiredView(source, R.id.ll_comment, "field 'll_comment'"), R.id.ll_comment, "field 'll_comment'");
    }

    @Override
    public void unbind(T target) {
        // Every bound field is nulled so the fragment keeps no references into a destroyed view
        // hierarchy.
        target.tv_title = null;
        target.tv_count = null;
        target.tv_comment = null;
        target.tv_empty = null;
        target.img_arrow = null;
        target.recyclerView = null;
        target.ll_more = null;
        target.ll_comment = null;
    }
}
