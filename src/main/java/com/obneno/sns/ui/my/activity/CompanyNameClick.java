/*
 * Click listener bound to one company name at create time; each click calls
 * CompanyActivity.openMates with that fixed name and the clicked view, so separate names need
 * separate instances.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

final class CompanyNameClick implements View.OnClickListener {
  private final String companyName;
  private final CompanyActivity activity;

  private CompanyNameClick(CompanyActivity activity, String companyName) {
    this.activity = activity;
    this.companyName = companyName;
  }

  public static View.OnClickListener create(CompanyActivity activity, String companyName) {
    return new CompanyNameClick(activity, companyName);
  }

  @Override public void onClick(View view) {
    activity.openMates(companyName, view);
  }
}
