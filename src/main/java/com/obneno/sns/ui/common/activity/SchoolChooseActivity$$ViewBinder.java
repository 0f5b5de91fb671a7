/*
 * Connects a SchoolChooseActivity to the shared input-and-list layout. bind finds the input field,
 * the list and the title by id and casts them into the activity's fields; unbind sets all three
 * back to null so the activity holds no views afterwards.
 */
package com.obneno.sns.ui.common.activity;

import android.view.View;

import com.obneno.sns.R;

public class SchoolChooseActivity$$ViewBinder<T extends com.obneno.sns.ui.common.activity.SchoolChooseActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The input uses the generic et_input id of the shared layout but is stored in et_edu; the
        // lookup fails if the id is absent.
        view = finder.findRequiredView(source, R.id.et_input, "field 'et_edu'");
        target.et_edu = finder.castView(view, R.id.et_input, "field 'et_edu'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    }

    @Override public void unbind(T target) {
        target.et_edu = null;
        target.recyclerView = null;
        target.tv_title = null;
    }
}
