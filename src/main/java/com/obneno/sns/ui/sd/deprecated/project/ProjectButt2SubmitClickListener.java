/*
 * ButterKnife debounced click listener: DebouncingOnClickListener ignores rapid repeat clicks, and
 * each click it accepts calls submit on the ProjectButt2Activity given at construction.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProjectButt2SubmitClickListener extends DebouncingOnClickListener {
  final ProjectButt2Activity$$ViewBinder binder;
  final ProjectButt2Activity activity;

    ProjectButt2SubmitClickListener(final ProjectButt2Activity$$ViewBinder binder, final ProjectButt2Activity target) {
      this.binder = binder;
      this.activity = target;
    }

    @Override
    public void doClick(final View view) {
      activity.submit();
    }
  }
