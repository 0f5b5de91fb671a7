/*
 * Binds ProfileEditActivity's seven fields to views in its layout through findRequiredView, so a
 * missing id makes bind fail. unbind sets the same seven fields back to null. No listeners are
 * attached here.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ProfileEditActivity$$ViewBinder<T extends ProfileEditActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The field ll_container is filled from the id ll_container_base, which is also the container
    // ProfileEditActivity replaces with its base fragment; the description names the field, not
    // the id.
    view = finder.findRequiredView(source, R.id.ll_container_base, "field 'll_container'");
    target.ll_container = finder.castView(view, R.id.ll_container_base, "field 'll_container'");
    view = finder.findRequiredView(source, R.id.ll_job, "field 'll_job'");
    target.ll_job = finder.castView(view, R.id.ll_job, "field 'll_job'");
    view = finder.findRequiredView(source, R.id.ll_edu, "field 'll_edu'");
    target.ll_edu = finder.castView(view, R.id.ll_edu, "field 'll_edu'");
    // The two count labels are filled later by showCounts, and tv_job and tv_edu by bindJob and
    // bindEducation.
    view = finder.findRequiredView(source, R.id.tv_job_count, "field 'tv_job_count'");
    target.tv_job_count = finder.castView(view, R.id.tv_job_count, "field 'tv_job_count'");
    view = finder.findRequiredView(source, R.id.tv_edu_count, "field 'tv_edu_count'");
    target.tv_edu_count = finder.castView(view, R.id.tv_edu_count, "field 'tv_edu_count'");
    view = finder.findRequiredView(source, R.id.tv_job, "field 'tv_job'");
    target.tv_job = finder.castView(view, R.id.tv_job, "field 'tv_job'");
    view = finder.findRequiredView(source, R.id.tv_edu, "field 'tv_edu'");
    target.tv_edu = finder.castView(view, R.id.tv_edu, "field 'tv_edu'");
  }

  @Override
  public void unbind(T target) {
    target.ll_container = null;
    target.ll_job = null;
    target.ll_edu = null;
    target.tv_job_count = null;
    target.tv_edu_count = null;
    target.tv_job = null;
    target.tv_edu = null;
  }
}
