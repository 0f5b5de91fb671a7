/*
 * Hands a dialog choice to the activity's onKindSelected. The value which, supplied by
 * DialogInterface, is the clicked item index or button constant and is passed on unchanged.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.content.DialogInterface;

final class BuyEditDialogClickListener implements DialogInterface.OnClickListener {
  private final BuyEditActivity activity;

  private BuyEditDialogClickListener(BuyEditActivity activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(BuyEditActivity activity) {
    return new BuyEditDialogClickListener(activity);
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.onKindSelected(dialog, which);
  }
}
