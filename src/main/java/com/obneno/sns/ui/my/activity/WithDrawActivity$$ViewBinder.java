/*
 * Binds the seven views that WithDrawActivity declares with @Bind to their fields and releases
 * them again. bind looks each id up in source with findRequiredView, then castView converts the
 * view to the field's declared type, such as TextView, LinearLayout or Button. unbind writes null
 * into every one of those fields.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class WithDrawActivity$$ViewBinder<T extends WithDrawActivity> implements ViewBinder<T> {
    /**
     * Each findRequiredView call gets a description naming its field, which Butterknife puts in
     * the error it raises when the id is missing from the layout.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_balance, "field 'tv_balance'");
        target.tv_balance = finder.castView(view, R.id.tv_balance, "field 'tv_balance'");
        view = finder.findRequiredView(source, R.id.tv_alipay_name, "field 'tv_alipay_name'");
        target.tv_alipay_name = finder.castView(view, R.id.tv_alipay_name, "field 'tv_alipay_name'");
        view = finder.findRequiredView(source, R.id.tv_alipay_account, "field 'tv_alipay_account'");
        target.tv_alipay_account = finder.castView(view, R.id.tv_alipay_account, "field 'tv_alipay_account'");
        view = finder.findRequiredView(source, R.id.ll_input_account, "field 'll_input_account'");
        target.ll_input_account = finder.castView(view, R.id.ll_input_account, "field 'll_input_account'");
        view = finder.findRequiredView(source, R.id.et_with_draw, "field 'et_with_draw'");
        target.et_with_draw = finder.castView(view, R.id.et_with_draw, "field 'et_with_draw'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        view = finder.findRequiredView(source, R.id.ll_main_root, "field 'll_main_root'");
        target.ll_main_root = finder.castView(view, R.id.ll_main_root, "field 'll_main_root'");
    }

    /**
     * Has to clear exactly the fields that bind filled; a field added to bind but left out here
     * keeps its view after unbinding.
     */
    @Override public void unbind(T target) {
        target.tv_balance = null;
        target.tv_alipay_name = null;
        target.tv_alipay_account = null;
        target.ll_input_account = null;
        target.et_with_draw = null;
        target.btn_submit = null;
        target.ll_main_root = null;
    }
}
