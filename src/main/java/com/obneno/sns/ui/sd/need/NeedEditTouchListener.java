/*
 * Routes touch events on a view to NeedEditActivity.onPriceTouch and returns its answer; true
 * tells Android the event was consumed.
 */
package com.obneno.sns.ui.sd.need;

import android.view.MotionEvent;
import android.view.View;

final class NeedEditTouchListener implements View.OnTouchListener {

  private final NeedEditActivity activity;

  private NeedEditTouchListener(NeedEditActivity activity) {
      this.activity = activity;
  }

  public static View.OnTouchListener create(NeedEditActivity activity) {
    return new NeedEditTouchListener(activity);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    return activity.onPriceTouch(v, event);
  }
}
