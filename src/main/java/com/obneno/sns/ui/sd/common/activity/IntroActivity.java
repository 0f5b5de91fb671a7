/*
 * Lets the user introduce someone for a need or an offer, as chosen by the IntroType extra.
 * onCreate reads the phone's contacts into a lettered list with a side letter bar and a header
 * row. Tapping a contact's invite button asks for confirmation and sends the introduction by phone
 * number. Tapping the header opens FriendIntroActivity, and when it returns RESULT_OK the
 * introduction is sent by the chosen user id. requestIntro picks the need or offer API call for
 * both paths, and each success hides the progress, shows a toast and finishes.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.model.LocalContact;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.sd.common.adapter.ContactListAdapter;
import com.obneno.sns.ui.sd.common.adapter.holder.ContactHolder;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.ContactUtils;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.widget.ListDividerDecoration;
import com.obneno.sns.widget.SideBar;
import com.obneno.sns.widget.StringCallback;

import java.util.List;

import rx.Observable;

/**
 * 引荐人
 */
public class IntroActivity extends SwipeBackToolbarActivity implements StringCallback {
  public IntroType introType;
  public String introId;
  public String introTarget;
  @Bind(R.id.rv_contacts) RecyclerView rv_contacts;
  @Bind(R.id.textViewDialog) TextView textViewDialog;
  @Bind(R.id.sideBar) SideBar sideBar;
  private ContactListAdapter contactAdapter;

  public static void start(Activity activity, IntroType introType, String introId) {
    Intent intent = new Intent(activity, IntroActivity.class);
    intent.putExtra("intro_type", introType);
    intent.putExtra("intro_id", introId);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_intro);
    ButterKnife.bind(this);
    // The intro_type extra must be set, because switching on a null enum below throws
    // NullPointerException.
    introType = (IntroType) getIntent().getSerializableExtra("intro_type");
    introId = getIntent().getStringExtra("intro_id");
    switch (introType) {
      case INTRO_NEED:
        introTarget = "";
        setTitle("");
        break;
      case INTRO_OFFER:
        introTarget = "";
        setTitle("");
        break;
      default:
        break;
    }

    // Letter touches on the side bar arrive at this activity's onSelected.
    sideBar.setOnLetterTouchedChangeListener(this);
    sideBar.setTextViewDialog(textViewDialog);
    contactAdapter = new ContactListAdapter(this);
    rv_contacts.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    rv_contacts.addItemDecoration(new ListDividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider)));
    rv_contacts.setAdapter(contactAdapter);
    // Contacts are read synchronously here and replace any existing list contents through
    // setContacts.
    setContacts(ContactUtils.readContacts(this));

    // Header View
    View headerView = View.inflate(this, R.layout.item_contact_intro_header, null);
    headerView.setMinimumHeight(DensityUtil.dpToPx(this,72f));
    headerView.setOnClickListener(this::openFriendIntro);
    contactAdapter.setHeaderView(headerView);

    contactAdapter.setOnBindListener(this::bindContactItem);
  }

  void showInviteDialog(int position, View btn_invite) {
    DialogHelper.showConfirmDialog(this, "" + introTarget + "", () -> sendInvite(position));
  }

  void bindContactItem(int position, LocalContact localContact, ContactHolder holder) {
    // 每个字母分组的第一项显示分组标题
    boolean isFirst = contactAdapter.getPositionForSection(contactAdapter.getSectionForPosition(position)) == position;
    holder.tv_catalog.setVisibility(isFirst ? View.VISIBLE : View.GONE);

    switch (introType) {
      case INTRO_NEED:
        holder.btn_invite.setText("");
        break;
      case INTRO_OFFER:
        holder.btn_invite.setText("");
        break;
      default:
        break;
    }

    holder.btn_invite.setOnClickListener(v -> showInviteDialog(position, v));
  }

  void openFriendIntro(View view) {
    // 引荐人
    FriendIntroActivity.start(this, introTarget);
  }

  void sendInvite(int position) {
    showProgressWithMessage(true, introTarget + "");
    LocalContact contact = contactAdapter.getItem(position);
    // Sends the contact's phone number with no friend id, the reverse of onActivityResult, which
    // sends a friend id and no phone.
    subscribe2(requestIntro(introId, null, contact.phone), this::onInviteSuccess);
  }

  void onInviteSuccess(Success success) {
    showProgress(false);
    AppUtils.showToastSafely(introTarget + "");
    finish();
  }

  public Observable<Success> requestIntro(String id, String fid, String phone) {
    Observable<Success> intro = null;
    switch (introType) {
      case INTRO_NEED:
        intro = api.introNeed(id, fid, phone);
        break;
      case INTRO_OFFER:
        intro = api.introOffer(id, fid, phone);
        break;
    }
    return intro;
  }

  void onIntroSuccess(Success success) {
    showProgress(false);
    AppUtils.showToastSafely(introTarget + "");
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any request that returns RESULT_OK lands here. The picked user's id from the user_id extra
    // is sent as the friend id, with a null phone.
    if (resultCode == RESULT_OK) {
      showProgressWithMessage(true, introTarget + "");
      String fid = data.getStringExtra("user_id");
      subscribe2(requestIntro(introId, fid, null), this::onIntroSuccess);
    }
  }

  public void setContacts(List<LocalContact> contacts) {
    contactAdapter.clear();
    contactAdapter.addAll(contacts);
    contactAdapter.notifyDataSetChanged();
  }

  @Override
  public void onSelected(String letter) {
    // Only the letter's first character is used as the section key. A result of -1 means no
    // contact is in that section, so nothing scrolls.
    int position = contactAdapter.getPositionForSection(letter.charAt(0));
    if (position != -1) {
      rv_contacts.scrollToPosition(position + 1);
    }
  }
}
