/*
 * Relays SwipeRefreshLayout pull-to-refresh gestures to ButtUserActivity.onRefresh, using the
 * activity fixed at creation so every refresh reaches that same instance.
 */
package com.obneno.sns.ui.sd.need;

import android.support.v4.widget.SwipeRefreshLayout;

final class ButtUserRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  private final ButtUserActivity activity;

  private ButtUserRefreshListener(ButtUserActivity activity) {
      this.activity = activity;
  }

  public static SwipeRefreshLayout.OnRefreshListener create(ButtUserActivity activity) {
    return new ButtUserRefreshListener(activity);
  }

  @Override
  public void onRefresh() {
    activity.onRefresh();
  }
}
