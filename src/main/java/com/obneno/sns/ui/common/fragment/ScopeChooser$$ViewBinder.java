/*
 * Wires the views of a ScopeChooser activity to its annotated fields: bind looks up each view id
 * inside the given source and stores the cast view in the matching field, and unbind clears the
 * same fields again. The field-to-id pairs must stay in step with the @Bind annotations in
 * ScopeChooser, and bind must run after the layout is set, or the lookups find nothing.
 */
package com.obneno.sns.ui.common.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obneno.sns.R;

public class ScopeChooser$$ViewBinder<T extends com.obneno.sns.ui.common.fragment.ScopeChooser> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; each found view is handed straight to castView
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws when the id is absent from the inflated layout, so a missing view
    // fails at bind time rather than as a later null field. The quoted text only names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tv_state'");
    // castView checks the found view against the field's declared type (TextView here), so a
    // layout change that swaps the widget type fails here too.
    target.tv_state = finder.castView(view, R.id.tv_state, "field 'tv_state'");
    view = finder.findRequiredView(source, R.id.tv_title_include, "field 'tv_title_include'");
    target.tv_title_include = finder.castView(view, R.id.tv_title_include, "field 'tv_title_include'");
    view = finder.findRequiredView(source, R.id.tv_include, "field 'tv_include'");
    target.tv_include = finder.castView(view, R.id.tv_include, "field 'tv_include'");
    view = finder.findRequiredView(source, R.id.tv_title_exclude, "field 'tv_title_exclude'");
    target.tv_title_exclude = finder.castView(view, R.id.tv_title_exclude, "field 'tv_title_exclude'");
    view = finder.findRequiredView(source, R.id.tv_exclude, "field 'tv_exclude'");
    target.tv_exclude = finder.castView(view, R.id.tv_exclude, "field 'tv_exclude'");
    view = finder.findRequiredView(source, R.id.tv_title_all_friend, "field 'tv_title_all_friend'");
    target.tv_title_all_friend = finder.castView(view, R.id.tv_title_all_friend, "field 'tv_title_all_friend'");
    view = finder.findRequiredView(source, R.id.tv_title_twice_friend, "field 'tv_title_twice_friend'");
    target.tv_title_twice_friend = finder.castView(view, R.id.tv_title_twice_friend, "field 'tv_title_twice_friend'");
    view = finder.findRequiredView(source, R.id.tv_title_work_and_school, "field 'tv_title_work_and_school'");
    target.tv_title_work_and_school = finder.castView(view, R.id.tv_title_work_and_school, "field 'tv_title_work_and_school'");
    view = finder.findRequiredView(source, R.id.tv_title_home_and_city, "field 'tv_title_home_and_city'");
    target.tv_title_home_and_city = finder.castView(view, R.id.tv_title_home_and_city, "field 'tv_title_home_and_city'");
    view = finder.findRequiredView(source, R.id.tv_title_all_user, "field 'tv_title_all_user'");
    target.tv_title_all_user = finder.castView(view, R.id.tv_title_all_user, "field 'tv_title_all_user'");
    // ll_scope is the container whose children ScopeChooser turns into clickable scope rows.
    view = finder.findRequiredView(source, R.id.ll_scope, "field 'll_scope'");
    target.ll_scope = finder.castView(view, R.id.ll_scope, "field 'll_scope'");
    // The seven radio ids radio1 to radio7 fill radioScope1 to radioScope7 in order. ScopeChooser
    // relies on that order, because it treats the n-th button as scope index n-1.
    view = finder.findRequiredView(source, R.id.radio1, "field 'radioScope1'");
    target.radioScope1 = finder.castView(view, R.id.radio1, "field 'radioScope1'");
    view = finder.findRequiredView(source, R.id.radio2, "field 'radioScope2'");
    target.radioScope2 = finder.castView(view, R.id.radio2, "field 'radioScope2'");
    view = finder.findRequiredView(source, R.id.radio3, "field 'radioScope3'");
    target.radioScope3 = finder.castView(view, R.id.radio3, "field 'radioScope3'");
    view = finder.findRequiredView(source, R.id.radio4, "field 'radioScope4'");
    target.radioScope4 = finder.castView(view, R.id.radio4, "field 'radioScope4'");
    view = finder.findRequiredView(source, R.id.radio5, "field 'radioScope5'");
    target.radioScope5 = finder.castView(view, R.id.radio5, "field 'radioScope5'");
    view = finder.findRequiredView(source, R.id.radio6, "field 'radioScope6'");
    target.radioScope6 = finder.castView(view, R.id.radio6, "field 'radioScope6'");
    view = finder.findRequiredView(source, R.id.radio7, "field 'radioScope7'");
    target.radioScope7 = finder.castView(view, R.id.radio7, "field 'radioScope7'");
  }

  /**
   * Clears every field that bind set, all eighteen, so the target stops holding views from a
   * layout that is being torn down. A field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tv_state = null;
    target.tv_title_include = null;
    target.tv_include = null;
    target.tv_title_exclude = null;
    target.tv_exclude = null;
    target.tv_title_all_friend = null;
    target.tv_title_twice_friend = null;
    target.tv_title_work_and_school = null;
    target.tv_title_home_and_city = null;
    target.tv_title_all_user = null;
    target.ll_scope = null;
    target.radioScope1 = null;
    target.radioScope2 = null;
    target.radioScope3 = null;
    target.radioScope4 = null;
    target.radioScope5 = null;
    target.radioScope6 = null;
    target.radioScope7 = null;
  }
}
