/*
 * Debounced click handler that runs PublishOptionActivity.checkIsSpread; like the anonymous and
 * push handlers, its Butterknife base class blocks repeat clicks until its posted re-enable runs,
 * then calls doClick.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.ui.common.activity.PublishOptionActivity;
import com.obneno.sns.ui.common.activity.PublishOptionActivity$$ViewBinder;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishSpreadClickListener extends DebouncingOnClickListener {
  final PublishOptionActivity$$ViewBinder binder;
  final PublishOptionActivity activity;

  PublishSpreadClickListener(PublishOptionActivity$$ViewBinder binder, PublishOptionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.checkIsSpread();
  }
}
