/*
 * Copies the six row views of a contact list item into the matching ContactAdapter.ViewHolder
 * fields, and clears them again on unbind. bind looks each view up by its resource id in source
 * through the Finder and casts it to the field's type. The quoted field names only appear in the
 * error raised when a required view is missing or has the wrong type. unbind nulls every field
 * that bind set.
 */
package com.obneno.sns.ui.people.adapter;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ContactAdapter$ViewHolder$$ViewBinder<T extends ContactAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.img_avatar = finder.castView(finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'"), R.id.img_avatar, "field 'img_avatar'");
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_invite = finder.castView(finder.findRequiredView(source, R.id.tv_invite, "field 'tv_invite'"), R.id.tv_invite, "field 'tv_invite'");
        target.tv_number = finder.castView(finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'"), R.id.tv_number, "field 'tv_number'");
        target.tv_catalog = finder.castView(finder.findRequiredView(source, R.id.tv_catalog, "field 'tv_catalog'"), R.id.tv_catalog, "field 'tv_catalog'");
        target.tv_invite_code = finder.castView(finder.findRequiredView(source, R.id.tv_invite_code, "field 'tv_invite_code'"), R.id.tv_invite_code, "field 'tv_invite_code'");
    }

    @Override
    public void unbind(T target) {
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_invite = null;
        target.tv_number = null;
        target.tv_catalog = null;
        target.tv_invite_code = null;
    }
}
