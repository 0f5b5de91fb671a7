/*
 * Feeds SeekBar progress straight into NeedEditActivity.setDeadlineDays, so a progress of 7 sets 7
 * days; touch start and touch stop do nothing.
 */
package com.obneno.sns.ui.sd.need;

import android.widget.SeekBar;

class NeedEditProgressListener implements SeekBar.OnSeekBarChangeListener {

  final NeedEditActivity activity;

  NeedEditProgressListener(NeedEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Runs for user drags and programmatic changes alike, because fromUser is not checked.
    activity.setDeadlineDays(progress);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {

  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {

  }
}
