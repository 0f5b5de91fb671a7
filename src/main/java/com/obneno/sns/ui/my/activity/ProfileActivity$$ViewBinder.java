/*
 * Connects the profile screen's layout to ProfileActivity. bind looks up fifteen views by id,
 * casts each one into the matching field of the target, and attaches click listeners to three more
 * rows. unbind later nulls those same fifteen fields. Every lookup goes through findRequiredView,
 * so a layout that lacks any listed id makes bind fail instead of leaving a field null, and the
 * quoted description names the field or handler in that failure's message. bind must run before
 * the activity touches any bound field.
 */
package com.obneno.sns.ui.my.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.obneno.sns.R;

public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local view is reused: each findRequiredView result is cast and stored before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    // castView casts to the field's own type, taken from the assignment, so a view of another type
    // fails here with the same description.
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_count_visit, "field 'tv_count_visit'");
    target.tv_count_visit = finder.castView(view, R.id.tv_count_visit, "field 'tv_count_visit'");
    view = finder.findRequiredView(source, R.id.tv_count_friend, "field 'tv_count_friend'");
    target.tv_count_friend = finder.castView(view, R.id.tv_count_friend, "field 'tv_count_friend'");
    view = finder.findRequiredView(source, R.id.tv_count_amount, "field 'tv_count_amount'");
    target.tv_count_amount = finder.castView(view, R.id.tv_count_amount, "field 'tv_count_amount'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company'");
    target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'");
    view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.img_v, "field 'img_v'");
    target.img_v = finder.castView(view, R.id.img_v, "field 'img_v'");
    view = finder.findRequiredView(source, R.id.img_gender, "field 'img_gender'");
    target.img_gender = finder.castView(view, R.id.img_gender, "field 'img_gender'");
    view = finder.findRequiredView(source, R.id.ll_container_base, "field 'll_container_base'");
    target.ll_container_base = finder.castView(view, R.id.ll_container_base, "field 'll_container_base'");
    view = finder.findRequiredView(source, R.id.app_bar_layout, "field 'app_bar_layout'");
    target.app_bar_layout = finder.castView(view, R.id.app_bar_layout, "field 'app_bar_layout'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'");
    target.img_avatar = finder.castView(view, R.id.img_avatar, "field 'img_avatar'");
    view = finder.findRequiredView(source, R.id.img_bg_head, "field 'img_bg_head'");
    target.img_bg_head = finder.castView(view, R.id.img_bg_head, "field 'img_bg_head'");
    // These three rows get no field. The view is only needed to hang a listener on it, built from
    // this binder and the target, and the description names the handler the row is meant for.
    view = finder.findRequiredView(source, R.id.ll_visitor, "method 'onVisitor'");
    view.setOnClickListener(new ProfileVisitorClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_friend, "method 'onFriend'");
    view.setOnClickListener(new ProfileFriendClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_amount, "method 'onAmount'");
    view.setOnClickListener(new ProfileAmountClickListener(this, target));
  }

  /**
   * Only the fields are cleared; the listeners set on the three rows in bind stay attached to
   * their views.
   */
  @Override
  public void unbind(T target) {
    target.tv_name = null;
    target.tv_count_visit = null;
    target.tv_count_friend = null;
    target.tv_count_amount = null;
    target.tv_title = null;
    target.tv_company = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.img_v = null;
    target.img_gender = null;
    target.ll_container_base = null;
    target.app_bar_layout = null;
    target.header = null;
    target.img_avatar = null;
    target.img_bg_head = null;
  }
}
