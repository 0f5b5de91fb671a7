/*
 * Wires ContactIntroAdapter.ViewHolder to a contact row: bind finds the avatar, name, number and
 * catalog views by id in source and casts them into the holder's fields, and unbind resets all
 * four to null.
 */
package com.obneno.sns.ui.sd.common.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ContactIntroAdapter$ViewHolder$$ViewBinder<T extends ContactIntroAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description if the row layout lacks this id,
        // and castView checks the view against the field's declared type.
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
        target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
        target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
        view = finder.findRequiredView(source, R.id.tv_catalog, "field 'tv_catalog'");
        target.tv_catalog = finder.castView(view, R.id.tv_catalog, "field 'tv_catalog'");
    }

    @Override public void unbind(T target) {
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_number = null;
        target.tv_catalog = null;
    }
}
