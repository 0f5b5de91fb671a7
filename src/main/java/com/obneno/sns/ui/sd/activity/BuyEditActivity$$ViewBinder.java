/*
 * Copies views from a layout source into the fields of a BuyEditActivity and later clears them.
 * bind looks up each required view by id and casts it to the field's declared type. unbind nulls
 * the same ten fields so the activity stops holding those views.
 */
package com.obneno.sns.ui.sd.activity;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class BuyEditActivity$$ViewBinder<T extends BuyEditActivity> implements ViewBinder<T> {

    @Override
    public void bind(Finder finder, T target, Object source) {
        // Each lookup fails with the quoted field description if the id is absent from the source
        // or the view cannot be cast to the field's type. A layout missing any of these ten ids
        // therefore fails at bind time, not later.
        target.tv_catagory = finder.castView(finder.findRequiredView(source, R.id.tv_catagory, "field 'tv_catagory'"), R.id.tv_catagory, "field 'tv_catagory'");
        target.et_price = finder.castView(finder.findRequiredView(source, R.id.et_price, "field 'et_price'"), R.id.et_price, "field 'et_price'");
        target.et_unit = finder.castView(finder.findRequiredView(source, R.id.et_unit, "field 'et_unit'"), R.id.et_unit, "field 'et_unit'");
        target.et_min_num = finder.castView(finder.findRequiredView(source, R.id.et_min_num, "field 'et_min_num'"), R.id.et_min_num, "field 'et_min_num'");
        target.tv_unit = finder.castView(finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'"), R.id.tv_unit, "field 'tv_unit'");
        target.et_address = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'et_address'"), R.id.et_address, "field 'et_address'");
        target.cb_sample = finder.castView(finder.findRequiredView(source, R.id.cb_sample, "field 'cb_sample'"), R.id.cb_sample, "field 'cb_sample'");
        target.et_description = finder.castView(finder.findRequiredView(source, R.id.et_description, "field 'et_description'"), R.id.et_description, "field 'et_description'");
        target.btn_submit = finder.castView(finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'"), R.id.btn_submit, "field 'btn_submit'");
        target.tv_freight = finder.castView(finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'"), R.id.tv_freight, "field 'tv_freight'");
    }

    @Override
    public void unbind(T target) {
        // After this the fields are null, so no listener or setter that touches them, such as
        // setUnit writing tv_unit, may run after unbind.
        target.tv_catagory = null;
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
