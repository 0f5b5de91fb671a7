/*
 * ButterKnife binder for AvatarListFragment: bind finds the view with id rv_mates in the inflated
 * layout, casts it to RecyclerView and stores it in the fragment, and unbind clears that field.
 */
package com.obneno.sns.ui.common.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class AvatarListFragment$$ViewBinder<T extends AvatarListFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the layout has no view with this id, and the field text is
        // used in that error message.
        target.rv_mates = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_mates, "field 'rv_mates'"), R.id.rv_mates, "field 'rv_mates'");
    }

    @Override
    public void unbind(T target) {
        // Drops the reference, so the fragment keeps no view once its view is destroyed.
        target.rv_mates = null;
    }
}
