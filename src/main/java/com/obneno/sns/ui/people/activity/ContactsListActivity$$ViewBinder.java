/*
 * Binds the six view fields of ContactsListActivity to their layout ids through ButterKnife's
 * Finder, and clears them again on unbind.
 */
package com.obneno.sns.ui.people.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;
import com.obneno.sns.widget.SideBar;

public class ContactsListActivity$$ViewBinder<T extends ContactsListActivity> implements ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which fails if the id is absent from source.
   * castView then casts the view to the field's declared type. The quoted field names only appear
   * in the messages of those failures.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_contacts, "field 'lv_contacts'");
    target.lv_contacts = finder.castView(view, R.id.lv_contacts, "field 'lv_contacts'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.textViewDialog, "field 'textViewDialog'");
    target.textViewDialog = finder.castView(view, R.id.textViewDialog, "field 'textViewDialog'");
    view = finder.findRequiredView(source, R.id.sideBar, "field 'sideBar'");
    target.sideBar = finder.castView(view, R.id.sideBar, "field 'sideBar'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.ll_prompt, "field 'll_prompt'");
    target.ll_prompt = finder.castView(view, R.id.ll_prompt, "field 'll_prompt'");
  }

  /**
   * Nulls every field that bind assigned, so the activity no longer holds its views. The list of
   * fields here must stay in step with the assignments in bind.
   */
  @Override public void unbind(T target) {
    target.lv_contacts = null;
    target.toolbar = null;
    target.textViewDialog = null;
    target.sideBar = null;
    target.tv_state = null;
    target.ll_prompt = null;
  }
}
