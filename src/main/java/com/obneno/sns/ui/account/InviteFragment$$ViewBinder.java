/*
 * Wires InviteFragment to its inflated view: bind fills et_invite, btn_next, tv_tips and et_phone
 * from the source view. It also attaches click listeners to btn_next and to the how-to-get-invite
 * text, which has no field.
 */
package com.obneno.sns.ui.account;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class InviteFragment$$ViewBinder<T extends InviteFragment> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_invite, "field 'et_invite'");
    target.et_invite = finder.castView(view, R.id.et_invite, "field 'et_invite'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'Invite'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view.setOnClickListener(
      new InviteClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.tv_tips, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    // This view is looked up only to attach its listener, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_how_to_get_invite, "method 'onHowToGetInvite'");
    view.setOnClickListener(
      new HowToGetInviteClickListener(this, target)
    );
  }

  /**
   * Nulls only the field references; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.et_invite = null;
    target.btn_next = null;
    target.tv_tips = null;
    target.et_phone = null;
  }

}
