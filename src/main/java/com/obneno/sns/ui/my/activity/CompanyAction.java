/*
 * Delivers each Company it is called with to the given CompanyActivity's bindCompany, binding the
 * activity once at create time so it can be subscribed.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.model.Company;

import rx.functions.Action1;

final class CompanyAction implements Action1<Company> {
  private final CompanyActivity activity;

  private CompanyAction(CompanyActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CompanyActivity activity) {
    return new CompanyAction(activity);
  }

  @Override public void call(Company company) {
    activity.bindCompany(company);
  }
}
