/*
 * Connects the three view fields of an OfferEditActivity to views found in source by resource id.
 * Required lookups make a missing id fail during bind instead of leaving a null field, and
 * castView converts each view to its field's type.
 */
package com.obneno.sns.ui.sd.offer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class OfferEditActivity$$ViewBinder<T extends com.obneno.sns.ui.sd.offer.OfferEditActivity>
  implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollView_main, "field 'scrollView_main'");
    target.scrollView_main = finder.castView(view, R.id.scrollView_main, "field 'scrollView_main'");
    view = finder.findRequiredView(source, R.id.et_unit, "field 'et_unit'");
    target.et_unit = finder.castView(view, R.id.et_unit, "field 'et_unit'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
  }

  /**
   * Nulls exactly the fields bind set, so the target stops holding references to those views.
   */
  @Override public void unbind(T target) {
    target.scrollView_main = null;
    target.et_unit = null;
    target.tv_price = null;
  }
}
