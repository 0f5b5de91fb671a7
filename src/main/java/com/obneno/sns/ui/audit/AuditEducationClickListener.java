/*
 * Click listener that forwards a tap on its bound row to AuditEducationActivity.onXueShengZheng;
 * its DebouncingOnClickListener base suppresses rapid repeated clicks before doClick runs.
 */
package com.obneno.sns.ui.audit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuditEducationClickListener extends DebouncingOnClickListener {
    final AuditEducationActivity$$ViewBinder binder;
    final AuditEducationActivity target;
    AuditEducationClickListener(AuditEducationActivity$$ViewBinder binder, AuditEducationActivity target) {
      this.binder = binder;
      this.target = target;
    }
    @Override public void doClick(View view) {
      target.onXueShengZheng();
    }
  }
