/*
 * Connects an AvatarEditorActivity to its layout. bind finds the avatar image and the save button
 * by id and casts them into the activity's fields, then attaches a click listener to the button;
 * unbind sets both fields back to null.
 */
package com.obneno.sns.ui.common.activity;

import android.view.View;

import com.obneno.sns.R;

public class AvatarEditorActivity$$ViewBinder<T extends com.obneno.sns.ui.common.activity.AvatarEditorActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
        target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
        // findRequiredView fails when the id is missing from the layout, so btn_save must exist
        // before the listener can be attached.
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onSaveClick'");
        target.btn_save = finder.castView(view, R.id.btn_save, "field 'btn_save'");
        view.setOnClickListener(
          new AvatarSaveClickListener(this, target)
        );
    }

    @Override public void unbind(T target) {
        target.img_avatar = null;
        target.btn_save = null;
    }
}
