/*
 * Attaches the product edit screen's views to the fields of a ProductEditActivity and wires three
 * click listeners, then releases those fields again. bind must run once the layout exists, because
 * every lookup goes through findRequiredView and fails on a missing id. unbind nulls only the
 * fields; the listeners stay on the views, and the two views that get only a listener have no
 * field to clear.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

/**
 * The type parameter lets one binder serve ProductEditActivity or a subclass, and gives typed
 * access to the package-visible fields it assigns.
 */
public class ProductEditActivity$$ViewBinder<T extends ProductEditActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is stored in its field, or given
        // a listener, before the next lookup replaces it.
        View view;
        view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
        // castView infers the target type from the field being assigned, so a layout view of
        // another class fails here rather than later in the activity.
        target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
        view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
        target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
        view = finder.findRequiredView(source, R.id.tag_push, "field 'tag_push'");
        target.tag_push = finder.castView(view, R.id.tag_push, "field 'tag_push'");
        view = finder.findRequiredView(source, R.id.tag_anonymous, "field 'tag_anonymous'");
        target.tag_anonymous = finder.castView(view, R.id.tag_anonymous, "field 'tag_anonymous'");
        view = finder.findRequiredView(source, R.id.tag_spread, "field 'tag_spread'");
        target.tag_spread = finder.castView(view, R.id.tag_spread, "field 'tag_spread'");
        view = finder.findRequiredView(source, R.id.ll_tags, "field 'll_tags'");
        target.ll_tags = finder.castView(view, R.id.ll_tags, "field 'll_tags'");
        view = finder.findRequiredView(source, R.id.tv_options, "field 'tv_options'");
        target.tv_options = finder.castView(view, R.id.tv_options, "field 'tv_options'");
        view = finder.findRequiredView(source, R.id.rl_options, "field 'rl_options'");
        target.rl_options = finder.castView(view, R.id.rl_options, "field 'rl_options'");
        view = finder.findRequiredView(source, R.id.tv_catagory, "field 'tv_catagory'");
        target.tv_catagory = finder.castView(view, R.id.tv_catagory, "field 'tv_catagory'");
        view = finder.findRequiredView(source, R.id.ll_catagory, "field 'll_catagory'");
        target.ll_catagory = finder.castView(view, R.id.ll_catagory, "field 'll_catagory'");
        view = finder.findRequiredView(source, R.id.et_brand, "field 'et_brand'");
        target.et_brand = finder.castView(view, R.id.et_brand, "field 'et_brand'");
        view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
        target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
        view = finder.findRequiredView(source, R.id.et_unit, "field 'et_unit'");
        target.et_unit = finder.castView(view, R.id.et_unit, "field 'et_unit'");
        view = finder.findRequiredView(source, R.id.et_min_num, "field 'et_min_num'");
        target.et_min_num = finder.castView(view, R.id.et_min_num, "field 'et_min_num'");
        view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
        target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
        view = finder.findRequiredView(source, R.id.et_description, "field 'et_description'");
        target.et_description = finder.castView(view, R.id.et_description, "field 'et_description'");
        view = finder.findRequiredView(source, R.id.ll_images, "field 'll_images'");
        target.ll_images = finder.castView(view, R.id.ll_images, "field 'll_images'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
        target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
        view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
        target.tv_unit = finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
        view = finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'");
        target.tv_freight = finder.castView(view, R.id.tv_freight, "field 'tv_freight'");
        view = finder.findRequiredView(source, R.id.tv_new, "field 'tv_new'");
        target.tv_new = finder.castView(view, R.id.tv_new, "field 'tv_new'");
        // This view is both a field and a click source, which is why its description names the
        // field and onStopEvent together.
        view = finder.findRequiredView(source, R.id.ll_price_select, "field 'll_price_select' and method 'onStopEvent'");
        target.ll_price_select = finder.castView(view, R.id.ll_price_select, "field 'll_price_select'");
        // The listener gets both this binder and the target. Setting any click listener also makes
        // the container clickable, so taps on the price panel stop there instead of reaching views
        // underneath.
        view.setOnClickListener(new ProductEditStopClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.scrollView_main, "field 'scrollView_main'");
        target.scrollView_main = finder.castView(view, R.id.scrollView_main, "field 'scrollView_main'");
        // ll_price_btn and view_hide are fetched only to receive listeners and are never stored,
        // so unbind has nothing of theirs to clear.
        view = finder.findRequiredView(source, R.id.ll_price_btn, "method 'onSelectPrice'");
        view.setOnClickListener(new ProductEditPriceClickListener(this, target));
        view = finder.findRequiredView(source, R.id.view_hide, "method 'onHide'");
        view.setOnClickListener(new ProductEditHideClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.tv_state = null;
        target.et_title = null;
        target.tag_push = null;
        target.tag_anonymous = null;
        target.tag_spread = null;
        target.ll_tags = null;
        target.tv_options = null;
        target.rl_options = null;
        target.tv_catagory = null;
        target.ll_catagory = null;
        target.et_brand = null;
        target.et_price = null;
        target.et_unit = null;
        target.et_min_num = null;
        target.et_address = null;
        target.et_description = null;
        target.ll_images = null;
        target.btn_submit = null;
        target.tv_unit = null;
        target.tv_freight = null;
        target.tv_new = null;
        target.ll_price_select = null;
        target.tv_price = null;
        target.scrollView_main = null;
    }
}
