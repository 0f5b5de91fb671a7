/*
 * Binds ProjectButt2Activity's description field and submit button to their views and routes
 * button clicks to submit(). unbind clears the two fields but does not remove the click listener
 * from the view.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.obneno.sns.R;

public class ProjectButt2Activity$$ViewBinder<T extends ProjectButt2Activity> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        /** View for field 'et_description' */
        view = finder.findRequiredView(source, R.id.et_description, "field 'et_description'");
        target.et_description = finder.castView(view, R.id.et_description, "field 'et_description'");
        /** View for field 'btn_submit' and method 'submit' */
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // does not call submit twice.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(View p0) {
                target.submit();
              }
            });
    }

    @Override public void unbind(T target) {
        target.et_description = null;
        target.btn_submit = null;
    }
}
