/*
 * Binds IntroActivity's contact list, letter popup and side index bar by id into the target's
 * fields. The Finder names the field in its error if a view is absent or has the wrong type.
 * unbind sets all three fields back to null.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class IntroActivity$$ViewBinder<T extends IntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_contacts, "field 'rv_contacts'");
    target.rv_contacts = finder.castView(view, R.id.rv_contacts, "field 'rv_contacts'");
    view = finder.findRequiredView(source, R.id.textViewDialog, "field 'textViewDialog'");
    target.textViewDialog = finder.castView(view, R.id.textViewDialog, "field 'textViewDialog'");
    view = finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sideBar, "field 'sideBar'");
  }

  @Override public void unbind(T target) {
    target.rv_contacts = null;
    target.textViewDialog = null;
    target.sideBar = null;
  }
}
