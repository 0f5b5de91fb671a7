/*
 * Binds OfferCreateButtActivity's eight view fields from its layout and attaches click listeners
 * to its three buttons. bind looks up each id in source with findRequiredView, which fails when
 * the id is missing from the layout. It then casts the view to the field's declared type. unbind
 * clears exactly the eight fields bind assigned.
 */
package com.obneno.sns.ui.sd.offer;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class OfferCreateButtActivity$$ViewBinder<T extends OfferCreateButtActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries each view from findRequiredView to
    // castView and setOnClickListener.
    View view;
    view = finder.findRequiredView(source, R.id.img_offer, "field 'img_offer'");
    target.img_offer = finder.castView(view, R.id.img_offer, "field 'img_offer'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'");
    target.tv_desc = finder.castView(view, R.id.tv_desc, "field 'tv_desc'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'tv_unit'");
    target.tv_unit = finder.castView(view, R.id.tv_unit, "field 'tv_unit'");
    // The description string names reduce as the method this button drives. That is why a listener
    // is attached right after the field is set.
    view = finder.findRequiredView(source, R.id.btn_reduce, "field 'btn_reduce' and method 'reduce'");
    target.btn_reduce = finder.castView(view, R.id.btn_reduce, "field 'btn_reduce'");
    // Each listener gets both this binder and the target activity.
    view.setOnClickListener(new OfferCreateButtReduceListener(this, target));
    view = finder.findRequiredView(source, R.id.et_number, "field 'et_number'");
    target.et_number = finder.castView(view, R.id.et_number, "field 'et_number'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'add'");
    target.btn_add = finder.castView(view, R.id.btn_add, "field 'btn_add'");
    view.setOnClickListener(new OfferCreateButtAddListener(this, target));
    // The create button is bound last and gets the submit listener, which the description ties to
    // createButt.
    view = finder.findRequiredView(source, R.id.btn_create, "field 'btn_create' and method 'createButt'");
    target.btn_create = finder.castView(view, R.id.btn_create, "field 'btn_create'");
    view.setOnClickListener(new OfferCreateButtSubmitListener(this, target));
  }

  /**
   * Only the fields are nulled. The click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.img_offer = null;
    target.tv_desc = null;
    target.tv_price = null;
    target.tv_unit = null;
    target.btn_reduce = null;
    target.et_number = null;
    target.btn_add = null;
    target.btn_create = null;
  }
}
