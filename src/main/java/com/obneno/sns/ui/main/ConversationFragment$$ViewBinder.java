/*
 * Binds ConversationFragment's list and refresh layout: bind looks up each view in the given
 * source, casts it to its field's type and stores it, and it also attaches an item-click listener
 * to the list. unbind clears the same two fields, which ButterKnife.unbind triggers from the
 * fragment's onDestroyView.
 */
package com.obneno.sns.ui.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ConversationFragment$$ViewBinder<T extends com.obneno.sns.ui.main.ConversationFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout has no such id, so the
    // layout must keep both lv_conversation and refreshLayout.
    view = finder.findRequiredView(source, R.id.lv_conversation, "field 'lv_conversation' and method 'onConversationClick'");
    target.lv_conversation = finder.castView(view, R.id.lv_conversation, "field 'lv_conversation'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(new ConversationItemClickListener(this, target));
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
  }

  /**
   * Clearing the fields stops the fragment from holding views after they are torn down; any later
   * code that touches them gets null.
   */
  @Override public void unbind(T target) {
    target.lv_conversation = null;
    target.refreshLayout = null;
  }
}
