/*
 * Binds eleven views of BuyEditActivity by id into its fields and nulls the same eleven on unbind;
 * it stores references and sets nothing on the views.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

/**
 * Binds each annotated field of BuyEditActivity to its view.
 */
public class BuyEditActivity$$ViewBinder<T extends BuyEditActivity> implements ViewBinder<T> {
    /**
     * Every lookup is required: a missing id throws and stops binding, with the earlier fields
     * already set.
     */
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_catagory, "field 'tv_catagory'");
        target.tv_catagory = finder.castView(view, R.id.tv_catagory, "field 'tv_catagory'");
        // ll_cataroty is filled from id ll_catagory. The field spelling and the id spelling
        // differ, so a search for one name does not find the other.
        view = finder.findRequiredView(source, R.id.ll_catagory, "field 'll_cataroty'");
        target.ll_cataroty = finder.castView(view, R.id.ll_catagory, "field 'll_cataroty'");
        // Each cast follows the field's declared type: et_price, et_unit, et_min_num, et_address
        // and et_description take whatever type they are declared with, and a layout view of
        // another type fails with the quoted name.
        view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
        target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
        view = finder.findRequiredView(source, R.id.et_unit, "field 'et_unit'");
        target.et_unit = finder.castView(view, R.id.et_unit, "field 'et_unit'");
        view = finder.findRequiredView(source, R.id.et_min_num, "field 'et_min_num'");
        target.et_min_num = finder.castView(view, R.id.et_min_num, "field 'et_min_num'");
        view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
        target.tv_unit = finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
        target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
        // cb_sample is cast the same way, so its layout element must match the field's declared
        // type.
        view = finder.findRequiredView(source, R.id.cb_sample, "field 'cb_sample'");
        target.cb_sample = finder.castView(view, R.id.cb_sample, "field 'cb_sample'");
        view = finder.findRequiredView(source, R.id.et_description, "field 'et_description'");
        target.et_description = finder.castView(view, R.id.et_description, "field 'et_description'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        view = finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'");
        target.tv_freight = finder.castView(view, R.id.tv_freight, "field 'tv_freight'");
    }

    /**
     * Nulls the fields in the same order as bind; the order has no effect here, because each line
     * writes only one field.
     */
    @Override
    public void unbind(T target) {
        target.tv_catagory = null;
        target.ll_cataroty = null;
        target.et_price = null;
        target.et_unit = null;
        target.et_min_num = null;
        target.tv_unit = null;
        target.et_address = null;
        target.cb_sample = null;
        target.et_description = null;
        target.btn_submit = null;
        target.tv_freight = null;
    }
}
