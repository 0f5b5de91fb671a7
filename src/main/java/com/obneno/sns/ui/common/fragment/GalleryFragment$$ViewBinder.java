/*
 * ButterKnife binder for GalleryFragment: bind finds the view with id rv_gallery in the inflated
 * layout, casts it to RecyclerView and stores it in the fragment, and unbind clears that field.
 */
package com.obneno.sns.ui.common.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class GalleryFragment$$ViewBinder<T extends GalleryFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the layout has no view with this id, and the field text is
        // used in that error message.
        target.rv_gallery = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_gallery, "field 'rv_gallery'"), R.id.rv_gallery, "field 'rv_gallery'");
    }

    @Override
    public void unbind(T target) {
        // Drops the reference, so the fragment keeps no view once its view is destroyed.
        target.rv_gallery = null;
    }
}
