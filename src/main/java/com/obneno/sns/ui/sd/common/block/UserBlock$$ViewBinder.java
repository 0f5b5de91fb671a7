/*
 * Binds six views of a UserBlock by id into same-named fields, five required and one optional, and
 * nulls all six on unbind.
 */
package com.obneno.sns.ui.sd.common.block;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

/**
 * Binds each annotated field of UserBlock to its view.
 */
public class UserBlock$$ViewBinder<T extends UserBlock> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
        target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'");
        target.tv_job = finder.castView(view, R.id.tv_job, "field 'tv_job'");
        view = finder.findRequiredView(source, R.id.tv_relation, "field 'tv_relation'");
        target.tv_relation = finder.castView(view, R.id.tv_relation, "field 'tv_relation'");
        view = finder.findRequiredView(source, R.id.img_v, "field 'img_v'");
        target.img_v = finder.castView(view, R.id.img_v, "field 'img_v'");
        // img_right_arrow is the only optional one: a layout without it leaves the field null, so
        // callers must check it for null. A missing img_avatar, tv_name, tv_job, tv_relation or
        // img_v makes bind throw.
        view = finder.findOptionalView(source, R.id.img_right_arrow, null);
        target.img_right_arrow = finder.castView(view, R.id.img_right_arrow, "field 'img_right_arrow'");
    }

    /**
     * The clearing is unconditional, so the optional field ends up null whether or not it was
     * found.
     */
    @Override
    public void unbind(T target) {
        target.img_avatar = null;
        target.tv_name = null;
        target.tv_job = null;
        target.tv_relation = null;
        target.img_v = null;
        target.img_right_arrow = null;
    }
}
