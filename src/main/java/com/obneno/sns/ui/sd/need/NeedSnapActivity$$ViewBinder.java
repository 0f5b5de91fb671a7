/*
 * Connects NeedSnapActivity's @Bind fields to views and later releases them. bind looks up twenty
 * ids in source through the Finder, casts each view to its field's type and assigns it; unbind
 * sets the same twenty fields back to null. ButterKnife.bind(this) in the activity finds this
 * class by name, the activity's name followed by $$ViewBinder, so renaming either one stops the
 * binding. The fields are package-private, so this class can assign them from the same package.
 */
package com.obneno.sns.ui.sd.need;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

/**
 * T is bounded by NeedSnapActivity, so a subclass of the activity reuses these bindings for the
 * fields it inherits.
 */
public class NeedSnapActivity$$ViewBinder<T extends com.obneno.sns.ui.sd.need.NeedSnapActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from source and uses the description string to
     * name the field, so a layout without one of these views fails here, not later as a null
     * field. castView likewise reports a view whose type does not match its field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One local view variable is reused for every lookup; only the field assignment keeps each
        // reference.
        view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
        target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
        view = finder.findRequiredView(source, R.id.img_v, "field 'img_v'");
        target.img_v = finder.castView(view, R.id.img_v, "field 'img_v'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_relation, "field 'tv_relation'");
        target.tv_relation = finder.castView(view, R.id.tv_relation, "field 'tv_relation'");
        view = finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'");
        target.tv_job = finder.castView(view, R.id.tv_job, "field 'tv_job'");
        view = finder.findRequiredView(source, R.id.tv_im, "field 'tv_im'");
        target.tv_im = finder.castView(view, R.id.tv_im, "field 'tv_im'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tv_deadline'");
        target.tv_deadline = finder.castView(view, R.id.tv_deadline, "field 'tv_deadline'");
        view = finder.findRequiredView(source, R.id.ll_price, "field 'll_price'");
        target.ll_price = finder.castView(view, R.id.ll_price, "field 'll_price'");
        view = finder.findRequiredView(source, R.id.expandable_text, "field 'expandable_text'");
        target.expandable_text = finder.castView(view, R.id.expandable_text, "field 'expandable_text'");
        view = finder.findRequiredView(source, R.id.expand_collapse, "field 'expand_collapse'");
        target.expand_collapse = finder.castView(view, R.id.expand_collapse, "field 'expand_collapse'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
        target.tv_description = finder.castView(view, R.id.tv_description, "field 'tv_description'");
        view = finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'");
        target.tv_location = finder.castView(view, R.id.tv_location, "field 'tv_location'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.ll_footer, "field 'll_footer'");
        target.ll_footer = finder.castView(view, R.id.ll_footer, "field 'll_footer'");
        view = finder.findRequiredView(source, R.id.img_list, "field 'img_list'");
        target.img_list = finder.castView(view, R.id.img_list, "field 'img_list'");
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
        view = finder.findRequiredView(source, R.id.ll_404, "field 'll_404'");
        target.ll_404 = finder.castView(view, R.id.ll_404, "field 'll_404'");
        // bindSnap relies on buttonView to set its label, enabled state and click listener.
        view = finder.findRequiredView(source, R.id.buttonView, "field 'buttonView'");
        target.buttonView = finder.castView(view, R.id.buttonView, "field 'buttonView'");
        view = finder.findRequiredView(source, R.id.buttonContainer, "field 'buttonContainer'");
        target.buttonContainer = finder.castView(view, R.id.buttonContainer, "field 'buttonContainer'");
    }

    /**
     * Clearing every field drops the activity's references to its views; activity code that
     * touches them after unbind sees null.
     */
    @Override
    public void unbind(T target) {
        target.img_avatar = null;
        target.img_v = null;
        target.tv_name = null;
        target.tv_relation = null;
        target.tv_job = null;
        target.tv_im = null;
        target.tv_price = null;
        target.tv_deadline = null;
        target.ll_price = null;
        target.expandable_text = null;
        target.expand_collapse = null;
        target.tv_description = null;
        target.tv_location = null;
        target.tv_time = null;
        target.ll_footer = null;
        target.img_list = null;
        target.container = null;
        target.ll_404 = null;
        target.buttonView = null;
        target.buttonContainer = null;
    }
}
