/*
 * Click handler built from ButterKnife's DebouncingOnClickListener, whose base class filters rapid
 * repeat clicks before doClick runs; doClick calls CompanyActivity.onOpenWeb.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompanyWebClick extends DebouncingOnClickListener {
  final CompanyActivity$$ViewBinder binder;

  final CompanyActivity activity;

  CompanyWebClick(CompanyActivity$$ViewBinder companyActivity$$ViewBinder, CompanyActivity activity) {
    binder = companyActivity$$ViewBinder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onOpenWeb();
  }
}
