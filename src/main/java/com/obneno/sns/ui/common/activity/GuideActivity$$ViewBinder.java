/*
 * Connects a GuideActivity to its layout. bind finds the pager, the indicator container, the
 * button row and the register and login buttons by id and casts each into the matching activity
 * field. unbind nulls all five, so the activity keeps no views afterwards. Each lookup fails if
 * its id is missing from the layout.
 */
package com.obneno.sns.ui.common.activity;

import android.view.View;

import com.obneno.sns.R;

public class GuideActivity$$ViewBinder<T extends com.obneno.sns.ui.common.activity.GuideActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.circles, "field 'circles'");
        target.circles = finder.castView(view, R.id.circles, "field 'circles'");
        view = finder.findRequiredView(source, R.id.button_layout, "field 'button_layout'");
        target.button_layout = finder.castView(view, R.id.button_layout, "field 'button_layout'");
        view = finder.findRequiredView(source, R.id.btn_register, "field 'btn_register'");
        target.btn_register = finder.castView(view, R.id.btn_register, "field 'btn_register'");
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
        target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
    }

    @Override public void unbind(T target) {
        target.pager = null;
        target.circles = null;
        target.button_layout = null;
        target.btn_register = null;
        target.btn_login = null;
    }
}
