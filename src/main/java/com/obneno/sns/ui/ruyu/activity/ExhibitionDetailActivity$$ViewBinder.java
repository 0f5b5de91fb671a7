/*
 * Looks up nine views of an ExhibitionDetailActivity by resource id into the target's fields and
 * sets those same fields back to null on unbind. The activity's ButterKnife.bind(this) call in
 * onCreate runs bind, so showDetail can rely on the fields only after that call.
 */
package com.obneno.sns.ui.ruyu.activity;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class ExhibitionDetailActivity$$ViewBinder<T extends ExhibitionDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the field if the layout lacks the id, and castView
   * casts the view to the field's declared type. A missing or retyped view in
   * activity_exhibition_detail therefore surfaces here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_web = finder.castView(finder.findRequiredView(source, R.id.tv_web, "field 'tv_web'"), R.id.tv_web, "field 'tv_web'");
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.tv_phone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'"), R.id.tv_phone, "field 'tv_phone'");
    target.tv_email = finder.castView(finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'"), R.id.tv_email, "field 'tv_email'");
    target.expandable_tv_price = finder.castView(finder.findRequiredView(source, R.id.expandable_tv_price, "field 'expandable_tv_price'"), R.id.expandable_tv_price, "field 'expandable_tv_price'");
    target.expandable_tv_visitor = finder.castView(finder.findRequiredView(source, R.id.expandable_tv_visitor, "field 'expandable_tv_visitor'"), R.id.expandable_tv_visitor, "field 'expandable_tv_visitor'");
    target.expandable_tv_organizer = finder.castView(finder.findRequiredView(source, R.id.expandable_tv_organizer, "field 'expandable_tv_organizer'"), R.id.expandable_tv_organizer, "field 'expandable_tv_organizer'");
    target.expandable_tv_m_organizer = finder.castView(finder.findRequiredView(source, R.id.expandable_tv_m_organizer, "field 'expandable_tv_m_organizer'"), R.id.expandable_tv_m_organizer, "field 'expandable_tv_m_organizer'");
    target.expandable_tv_co_organizer = finder.castView(finder.findRequiredView(source, R.id.expandable_tv_co_organizer, "field 'expandable_tv_co_organizer'"), R.id.expandable_tv_co_organizer, "field 'expandable_tv_co_organizer'");
  }

  /**
   * Clearing all nine fields leaves the target holding no views after unbind; keep this list in
   * step with bind.
   */
  @Override public void unbind(T target) {
    target.tv_web = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.expandable_tv_price = null;
    target.expandable_tv_visitor = null;
    target.expandable_tv_organizer = null;
    target.expandable_tv_m_organizer = null;
    target.expandable_tv_co_organizer = null;
  }
}
