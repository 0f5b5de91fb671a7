/*
 * Connects FriendProfileActivity to its inflated layout. bind looks up each view by resource id,
 * checks its type, stores it in the matching activity field and attaches click listeners, and
 * unbind clears those fields again. The activity's fields have no access modifier, so this class,
 * in the same package, can assign them directly. bind must run after the layout is set, because
 * every lookup is required and a missing view ends binding with an exception. Three views are both
 * stored and given listeners, three others only receive listeners, and each listener is built from
 * this binder and the target.
 */
package com.obneno.sns.ui.people.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.widget.FontIconTextView;

/**
 * The type parameter lets the same binder fill any FriendProfileActivity subclass, since T is used
 * only to reach the fields it inherits.
 */
public class FriendProfileActivity$$ViewBinder<T extends FriendProfileActivity>
  implements ViewBinder<T>
{
  /**
   * source is the object the views are searched in, and finder decides how that search is done. A
   * lookup that finds nothing throws, and the quoted description names the field or method in the
   * error message, so a layout without one of these ids fails here rather than later through a
   * null field. castView then checks that the view has the declared type, reusing the same id and
   * description for its own error.
   */
  @Override
  public void bind(Finder finder, T target, Object source)
  {
    target.tv_count_visit = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_count_visit, "field 'tv_count_visit'"), R.id.tv_count_visit, "field 'tv_count_visit'"));
    target.tv_count_friend = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_count_friend, "field 'tv_count_friend'"), R.id.tv_count_friend, "field 'tv_count_friend'"));
    target.tv_count_amount = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_count_amount, "field 'tv_count_amount'"), R.id.tv_count_amount, "field 'tv_count_amount'"));
    target.tv_add_or_tags = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_add_or_tags, "field 'tv_add_or_tags'"), R.id.tv_add_or_tags, "field 'tv_add_or_tags'"));
    target.ll_add_or_tags_tab = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_add_or_tags_tab, "field 'll_add_or_tags_tab'"), R.id.ll_add_or_tags_tab, "field 'll_add_or_tags_tab'"));
    // The view is looked up once and kept in a local, so the same instance is used for the field
    // cast and for the click listener; the description mentions both uses.
    View sendMsgView = (View)finder.findRequiredView(source, R.id.tv_send_msg, "field 'tv_send_msg' and method 'onSendMsg'");
    target.tv_send_msg = ((TextView)finder.castView(sendMsgView, R.id.tv_send_msg, "field 'tv_send_msg'"));
    sendMsgView.setOnClickListener(new SendMessageClickListener(this, target));
    View callView = (View)finder.findRequiredView(source, R.id.tv_call, "field 'tv_call' and method 'onCall'");
    target.tv_call = ((TextView)finder.castView(callView, R.id.tv_call, "field 'tv_call'"));
    callView.setOnClickListener(new CallClickListener(this, target));
    target.tv_type = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'"), R.id.tv_type, "field 'tv_type'"));
    target.tabLayout = ((TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'"));
    target.viewPager = ((ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'"));
    target.tv_name = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'"));
    View companyView = (View)finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onCompanyClick'");
    target.tv_company = ((TextView)finder.castView(companyView, R.id.tv_company, "field 'tv_company'"));
    companyView.setOnClickListener(new CompanyClickListener(this, target));
    target.tv_hint = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'"), R.id.tv_hint, "field 'tv_hint'"));
    target.img_v = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_v, "field 'img_v'"), R.id.img_v, "field 'img_v'"));
    target.tv_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'"));
    target.ll_container_base = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_container_base, "field 'll_container_base'"), R.id.ll_container_base, "field 'll_container_base'"));
    target.app_bar_layout = ((AppBarLayout)finder.castView((View)finder.findRequiredView(source, R.id.app_bar_layout, "field 'app_bar_layout'"), R.id.app_bar_layout, "field 'app_bar_layout'"));
    target.fitv_add_or_tags = ((FontIconTextView)finder.castView((View)finder.findRequiredView(source, R.id.fitv_add_or_tags, "field 'fitv_add_or_tags'"), R.id.fitv_add_or_tags, "field 'fitv_add_or_tags'"));
    target.img_gender = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_gender, "field 'img_gender'"), R.id.img_gender, "field 'img_gender'"));
    target.img_avatar = ((SimpleDraweeView)finder.castView((View)finder.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'"), R.id.img_avatar, "field 'img_avatar'"));
    target.img_bg_head = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_bg_head, "field 'img_bg_head'"), R.id.img_bg_head, "field 'img_bg_head'"));
    target.header = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'"));
    // ll_visitor, ll_friend and ll_amount have no fields in the activity, so they are only found
    // and given listeners, and their descriptions name just the method.
    View visitorView = (View)finder.findRequiredView(source, R.id.ll_visitor, "method 'onVisitor'");
    visitorView.setOnClickListener(new VisitorClickListener(this, target));
    View friendView = (View)finder.findRequiredView(source, R.id.ll_friend, "method 'onFriend'");
    friendView.setOnClickListener(new FriendClickListener(this, target));
    View amountView = (View)finder.findRequiredView(source, R.id.ll_amount, "method 'onAmount'");
    amountView.setOnClickListener(new AmountClickListener(this, target));
  }

  /**
   * Clears exactly the 22 fields that bind assigned, so the activity no longer holds the views;
   * the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target)
  {
    target.tv_count_visit = null;
    target.tv_count_friend = null;
    target.tv_count_amount = null;
    target.tv_add_or_tags = null;
    target.ll_add_or_tags_tab = null;
    target.tv_send_msg = null;
    target.tv_call = null;
    target.tv_type = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tv_name = null;
    target.tv_company = null;
    target.tv_hint = null;
    target.img_v = null;
    target.tv_title = null;
    target.ll_container_base = null;
    target.app_bar_layout = null;
    target.fitv_add_or_tags = null;
    target.img_gender = null;
    target.img_avatar = null;
    target.img_bg_head = null;
    target.header = null;
  }
}
