/*
 * Binds the industry dropdown, the city label and the fragment container of ExhibitionListActivity
 * to its fields by id, failing on a missing or mistyped view, and sets them back to null on
 * unbind.
 */
package com.obneno.sns.ui.ruyu.activity;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class ExhibitionListActivity$$ViewBinder<T extends ExhibitionListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.dm_industry = finder.castView(finder.findRequiredView(source, R.id.dm_industry, "field 'dm_industry'"), R.id.dm_industry, "field 'dm_industry'");
    target.tv_city = finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'"), R.id.tv_city, "field 'tv_city'");
    target.ll_container = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'll_container'"), R.id.ll_container, "field 'll_container'");
  }

  @Override public void unbind(T target) {
    target.dm_industry = null;
    target.tv_city = null;
    target.ll_container = null;
  }
}
