/*
 * Forwards clicks on the bound view to TagChooseActivity.addTag, with ButterKnife's debouncing
 * base class dropping rapid repeat clicks before they reach it.
 */
package com.obneno.sns.ui.tags;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTagClickListener extends DebouncingOnClickListener {
  final TagChooseActivity$$ViewBinder binder;

  final TagChooseActivity activity;

  AddTagClickListener(TagChooseActivity$$ViewBinder binder, TagChooseActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.addTag();
  }
}
