/*
 * Debounced click handler that runs PublishOptionActivity.onScopeClick; the Butterknife base class
 * swallows rapid repeat clicks, so a double tap opens at most one scope action.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.ui.common.activity.PublishOptionActivity;
import com.obneno.sns.ui.common.activity.PublishOptionActivity$$ViewBinder;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishScopeClickListener extends DebouncingOnClickListener {
  final PublishOptionActivity$$ViewBinder binder;
  final PublishOptionActivity activity;

  PublishScopeClickListener(PublishOptionActivity$$ViewBinder binder, PublishOptionActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onScopeClick();
  }
}
