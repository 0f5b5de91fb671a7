/*
 * Binds a ProjectButtActivity's views once its layout is set. bind looks up three required views
 * by id, casts each into the activity's field and attaches the submit click listener. unbind nulls
 * the same three fields so the activity no longer holds the views.
 */
package com.obneno.sns.ui.sd.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ProjectButtActivity$$ViewBinder<T extends ProjectButtActivity> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.et_description = finder.castView(((View) finder.findRequiredView(source, R.id.et_description, "field 'et_description'")), R.id.et_description, "field 'et_description'");
        // The button is kept as a plain View because it is used twice: it is cast into the field
        // and it is given the click listener.
        View view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        view.setOnClickListener(new SubmitClickListener(this, target));
        target.sp_project = finder.castView(((View) finder.findRequiredView(source, R.id.sp_project, "field 'sp_project'")), R.id.sp_project, "field 'sp_project'");
    }

    @Override
    public void unbind(T target) {
        target.et_description = null;
        target.btn_submit = null;
        target.sp_project = null;
    }
}
