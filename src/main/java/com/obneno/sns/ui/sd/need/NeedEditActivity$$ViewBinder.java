/*
 * Looks up the four reward and deadline views by resource id and assigns them to the matching
 * fields of a NeedEditActivity in bind, then nulls those same fields in unbind. Bind must run
 * before the activity touches these fields.
 */
package com.obneno.sns.ui.sd.need;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class NeedEditActivity$$ViewBinder<T extends NeedEditActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time, naming the field, if the layout lacks the id, so a
    // missing view shows up at once rather than later as a null field.
    view = finder.findRequiredView(source, R.id.tv_reward, "field 'tv_reward'");
    target.tv_reward = finder.castView(view, R.id.tv_reward, "field 'tv_reward'");
    view = finder.findRequiredView(source, R.id.et_num, "field 'et_num'");
    target.et_num = finder.castView(view, R.id.et_num, "field 'et_num'");
    view = finder.findRequiredView(source, R.id.tv_deadline, "field 'tv_deadline'");
    target.tv_deadline = finder.castView(view, R.id.tv_deadline, "field 'tv_deadline'");
    view = finder.findRequiredView(source, R.id.seekbar_deadline, "field 'seekbar_deadline'");
    target.seekbar_deadline = finder.castView(view, R.id.seekbar_deadline, "field 'seekbar_deadline'");
  }

  @Override public void unbind(T target) {
    target.tv_reward = null;
    target.et_num = null;
    target.tv_deadline = null;
    target.seekbar_deadline = null;
  }
}
