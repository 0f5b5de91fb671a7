/*
 * Passes each Throwable it receives to the given CompanyActivity's handleError, binding the
 * activity once at create time for use as an error callback.
 */
package com.obneno.sns.ui.my.activity;

import rx.functions.Action1;

final class CompanyErrorAction implements Action1<Throwable> {
  private final CompanyActivity activity;

  private CompanyErrorAction(CompanyActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CompanyActivity activity) {
    return new CompanyErrorAction(activity);
  }

  @Override public void call(Throwable throwable) {
    activity.handleError(throwable);
  }
}
