/*
 * Attaches click listeners to the two rows of the work chooser, forwarding taps to onMingPian and
 * onGongZuoPai; findRequiredView fails if either id is missing, and unbind has no fields to clear.
 */
package com.obneno.sns.ui.audit;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class AuditWorkActivity$$ViewBinder<T extends AuditWorkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_mingpian, "method 'onMingPian'");
    view.setOnClickListener(new MingPianClickListener(this,target));
    view = finder.findRequiredView(source, R.id.ll_gongzuopai, "method 'onGongZuoPai'");
    view.setOnClickListener(new GongZuoPaiClickListener(this,target));
  }

  @Override public void unbind(T target) {
  }
}
