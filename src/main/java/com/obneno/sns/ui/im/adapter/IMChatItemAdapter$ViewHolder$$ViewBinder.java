/*
 * Binds the five views of one chat row into an IMChatItemAdapter$ViewHolder through ButterKnife,
 * and clears them again in unbind. Each lookup goes through findRequiredView and castView. A row
 * layout that lacks one of these ids, or has a view of the wrong type, fails with an exception
 * during bind instead of leaving a null field for getView to hit. No click handlers are installed
 * here; the adapter sets them itself.
 */
package com.obneno.sns.ui.im.adapter;

import android.view.View;

import butterknife.ButterKnife$Finder;
import butterknife.ButterKnife$ViewBinder;

import com.obneno.sns.R;

public class IMChatItemAdapter$ViewHolder$$ViewBinder<T extends IMChatItemAdapter$ViewHolder> implements ButterKnife$ViewBinder<T> {
    @Override
    public void bind(ButterKnife$Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_avatar_left, "field 'iv_avatar_left'");
        target.iv_avatar_left = finder.castView(view, R.id.iv_avatar_left, "field 'iv_avatar_left'");
        view = finder.findRequiredView(source, R.id.iv_avatar_right, "field 'iv_avatar_right'");
        target.iv_avatar_right = finder.castView(view, R.id.iv_avatar_right, "field 'iv_avatar_right'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
        target.ll_content = finder.castView(view, R.id.ll_content, "field 'll_content'");
    }

    @Override
    public void unbind(T target) {
        target.iv_avatar_left = null;
        target.iv_avatar_right = null;
        target.tv_time = null;
        target.tv_content = null;
        target.ll_content = null;
    }
}
