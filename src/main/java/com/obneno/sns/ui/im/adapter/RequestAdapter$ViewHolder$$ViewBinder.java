/*
 * Connects the five views of a friend request row to the fields of RequestAdapter$ViewHolder for
 * ButterKnife. bind looks up each id in the source; findRequiredView fails with the quoted field
 * name when the view is missing, and castView then converts the view to the field's type. unbind
 * sets the same five fields back to null so the holder no longer refers to those views.
 */
package com.obneno.sns.ui.im.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class RequestAdapter$ViewHolder$$ViewBinder<T extends RequestAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused, so each lookup is followed at once by its cast before the
        // next lookup.
        View view;
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
        target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'");
        target.tv_message = finder.castView(view, R.id.tv_message, "field 'tv_message'");
        view = finder.findRequiredView(source, R.id.btn_agree, "field 'btn_agree'");
        target.btn_agree = finder.castView(view, R.id.btn_agree, "field 'btn_agree'");
        view = finder.findRequiredView(source, R.id.btn_disagree, "field 'btn_disagree'");
        target.btn_disagree = finder.castView(view, R.id.btn_disagree, "field 'btn_disagree'");
    }

    @Override
    public void unbind(T target) {
        target.img_avatar = null;
        target.tv_title = null;
        target.tv_message = null;
        target.btn_agree = null;
        target.btn_disagree = null;
    }
}
