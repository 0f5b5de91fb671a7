/*
 * Typed Rx callback that delivers each ProjectButtIO to ProjectButtDetailActivity.showProjectButt;
 * call only delegates to handleIo, so both entry points have the same effect.
 */
package com.obneno.sns.ui.sd.deprecated.project;

import com.obneno.sns.model.ProjectButtIO;

import rx.functions.Action1;

class ProjectButtDetailIoAction implements Action1<ProjectButtIO> {
  final ProjectButtDetailActivity activity;

  ProjectButtDetailIoAction(final ProjectButtDetailActivity activity) {
    this.activity = activity;
  }

  public void handleIo(final ProjectButtIO io) {
    activity.showProjectButt(io);
  }

  @Override
  public void call(final ProjectButtIO io) {
    handleIo(io);
  }
}
