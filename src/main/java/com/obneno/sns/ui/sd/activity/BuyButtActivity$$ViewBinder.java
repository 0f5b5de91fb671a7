/*
 * Looks up BuyButtActivity's spinner and submit button by resource id and casts them into its
 * fields. It also gives the button a SubmitClickListener built from this binder and the target. A
 * missing or wrongly typed view raises an error that names the field. unbind nulls both fields.
 */
package com.obneno.sns.ui.sd.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class BuyButtActivity$$ViewBinder<T extends BuyButtActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.sp_buy = finder.castView(finder.findRequiredView(source, R.id.sp_buy, "field 'sp_buy'"), R.id.sp_buy, "field 'sp_buy'");
        View view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'submit'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        view.setOnClickListener(new SubmitClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.sp_buy = null;
        target.btn_submit = null;
    }
}
