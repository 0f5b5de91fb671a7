/*
 * Connects IMChatActivity's @Bind fields to their layout views and attaches the send button's
 * click handler. bind looks up each required view by id, casts it to the field's type and assigns
 * it. unbind sets the same five fields back to null.
 */
package com.obneno.sns.ui.im.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class IMChatActivity$$ViewBinder<T extends IMChatActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that failure message.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'sendMessage'");
    target.btn_send = finder.castView(view, R.id.btn_send, "field 'btn_send'");
    // The click listener receives both this binder and the target, and it is attached to the same
    // view that was just assigned to btn_send.
    view.setOnClickListener(
      new SendClickListener(
        this,
        target
      ));
    // The view with id lv_content is stored in the field rv_content, so the id and the field name
    // differ on purpose.
    view = finder.findRequiredView(source, R.id.lv_content, "field 'rv_content'");
    target.rv_content = finder.castView(view, R.id.lv_content, "field 'rv_content'");
    view = finder.findRequiredView(source, R.id.srl_refresh, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.srl_refresh, "field 'mRefreshLayout'");
  }

  /**
   * This must cover exactly the fields that bind sets, otherwise views stay referenced after
   * unbind.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.et_content = null;
    target.btn_send = null;
    target.rv_content = null;
    target.mRefreshLayout = null;
  }
}
