/*
 * Fills and clears the six view fields of an InviteContactAdapter$ViewHolder. bind finds each id
 * inside source through the Finder and casts the view to the field's type; tv_invite is cast to
 * AppCompatButton. unbind nulls the same six fields, so a dropped holder no longer references the
 * row.
 */
package com.obneno.sns.ui.people.adapter;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class InviteContactAdapter$ViewHolder$$ViewBinder<T extends InviteContactAdapter$ViewHolder> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is missing, so
        // item_contact_list must hold all six ids.
        target.img_avatar = ((SimpleDraweeView) finder.castView(((View) finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'")), R.id.img_avatar, "field 'img_avatar'"));
        target.tv_invite = ((AppCompatButton) finder.castView(((View) finder.findRequiredView(source, R.id.tv_invite, "field 'tv_invite'")), R.id.tv_invite, "field 'tv_invite'"));
        target.tv_name = ((TextView) finder.castView(((View) finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'")), R.id.tv_name, "field 'tv_name'"));
        target.tv_number = ((TextView) finder.castView(((View) finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'")), R.id.tv_number, "field 'tv_number'"));
        target.tv_catalog = ((TextView) finder.castView(((View) finder.findRequiredView(source, R.id.tv_catalog, "field 'tv_catalog'")), R.id.tv_catalog, "field 'tv_catalog'"));
        target.tv_invite_code = ((TextView) finder.castView(((View) finder.findRequiredView(source, R.id.tv_invite_code, "field 'tv_invite_code'")), R.id.tv_invite_code, "field 'tv_invite_code'"));
    }

    @Override
    public void unbind(T target) {
        target.img_avatar = null;
        target.tv_invite = null;
        target.tv_name = null;
        target.tv_number = null;
        target.tv_catalog = null;
        target.tv_invite_code = null;
    }
}
