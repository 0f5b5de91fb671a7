/*
 * Looks up twelve views of an ExhibitionActivity by resource id and stores each one in the
 * matching field of the target, then clears those fields again on unbind. ButterKnife.bind(this)
 * in the activity reaches bind with the activity as both target and view source, so the fields are
 * usable only after that call. Both methods touch the same twelve fields, so a field added to one
 * must be added to the other.
 */
package com.obneno.sns.ui.ruyu.activity;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class ExhibitionActivity$$ViewBinder<T extends ExhibitionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each line finds the view with findRequiredView, which fails with an error naming the field
   * when the id is missing from the layout. castView then casts the view to the field's declared
   * type, so a layout change that drops or retypes one of these views stops binding here rather
   * than surfacing later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_more = finder.castView(finder.findRequiredView(source, R.id.tv_more, "field 'tv_more'"), R.id.tv_more, "field 'tv_more'");
    target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_city = finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'"), R.id.tv_city, "field 'tv_city'");
    target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.sv_scroll = finder.castView(finder.findRequiredView(source, R.id.sv_scroll, "field 'sv_scroll'"), R.id.sv_scroll, "field 'sv_scroll'");
    target.tv_venues = finder.castView(finder.findRequiredView(source, R.id.tv_venues, "field 'tv_venues'"), R.id.tv_venues, "field 'tv_venues'");
    target.tv_address = finder.castView(finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'"), R.id.tv_address, "field 'tv_address'");
    target.tv_industry = finder.castView(finder.findRequiredView(source, R.id.tv_industry, "field 'tv_industry'"), R.id.tv_industry, "field 'tv_industry'");
    target.tv_hits_count = finder.castView(finder.findRequiredView(source, R.id.tv_hits_count, "field 'tv_hits_count'"), R.id.tv_hits_count, "field 'tv_hits_count'");
    target.expandable_tv_other = finder.castView(finder.findRequiredView(source, R.id.expandable_tv_other, "field 'expandable_tv_other'"), R.id.expandable_tv_other, "field 'expandable_tv_other'");
    target.expandable_tv_feature = finder.castView(finder.findRequiredView(source, R.id.expandable_tv_feature, "field 'expandable_tv_feature'"), R.id.expandable_tv_feature, "field 'expandable_tv_feature'");
    target.expandable_tv_description = finder.castView(finder.findRequiredView(source, R.id.expandable_tv_description, "field 'expandable_tv_description'"), R.id.expandable_tv_description, "field 'expandable_tv_description'");
  }

  /**
   * Sets every bound field back to null so the target holds no view references once it is unbound.
   */
  @Override public void unbind(T target) {
    target.tv_more = null;
    target.tv_time = null;
    target.tv_city = null;
    target.tv_title = null;
    target.sv_scroll = null;
    target.tv_venues = null;
    target.tv_address = null;
    target.tv_industry = null;
    target.tv_hits_count = null;
    target.expandable_tv_other = null;
    target.expandable_tv_feature = null;
    target.expandable_tv_description = null;
  }
}
