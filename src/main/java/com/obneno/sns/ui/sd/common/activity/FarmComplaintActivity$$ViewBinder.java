/*
 * Butter Knife binder for FarmComplaintActivity: bind finds the radio group and the submit button
 * by resource id and stores them on the activity's fields, and unbind nulls both fields again.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class FarmComplaintActivity$$ViewBinder<T extends com.obneno.sns.ui.sd.common.activity.FarmComplaintActivity> implements ViewBinder<T> {

    /**
     * Both views are required; a missing id or a wrong view class throws, naming the quoted field.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.radioGroupComplaint = finder.castView((View)finder.findRequiredView(source, R.id.radioGroupComplaint, "field \'radioGroupComplaint\'"), R.id.radioGroupComplaint, "field \'radioGroupComplaint\'");
        target.btn_complaint = finder.castView((View)finder.findRequiredView(source, R.id.btn_complaint, "field \'btn_complaint\'"), R.id.btn_complaint, "field \'btn_complaint\'");
    }

    @Override
    public void unbind(T target) {
        target.radioGroupComplaint = null;
        target.btn_complaint = null;
    }
}
