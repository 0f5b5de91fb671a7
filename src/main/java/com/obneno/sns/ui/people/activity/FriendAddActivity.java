/*
 * Lets the user send a friend request to the user whose id arrives in the starting intent.
 * onCreate binds the views, stores the id in friendId and fetches a verification message, handing
 * the result to FriendVerifyHandler. showVerifyMessage fills the input with that message and shows
 * the common-friends link. The submit menu item sends the edited text with api.addFriend, and
 * onAddSucceeded shows a toast and closes the screen. friendId is set in onCreate and is then read
 * by the fetch, the link and submit.
 */
package com.obneno.sns.ui.people.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.model.FriendVerifyMessage;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.fragment.FriendListType;
import com.obneno.sns.ui.my.activity.MatesActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.widget.CountEditText;

public class FriendAddActivity extends HomeUpToolbarActivity
    implements DelayedViewHost {
  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(R.id.et_input) CountEditText et_input;
  @Bind(R.id.tv_same_friend) TextView tv_same_friend;

  private String friendId;

  /**
   * The extra keys used here must match the keys read in onCreate.
   */
  public static void start(Context context, String friendId, int relation) {
    Intent intent = new Intent(context, FriendAddActivity.class);
    intent.putExtra("friend_id", friendId);
    intent.putExtra("relation", relation);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_friend_add);
    ButterKnife.bind(this);
    setTitle("添加好友");
    friendId = getIntent().getStringExtra("friend_id");
    getIntent().getIntExtra("relation", 0);

    // If hasNullParam reports the id as missing, no fetch is made.
    if (hasNullParam(friendId)) return;
    RxSchedulers.applySchedulers(api.findAddFriendMsg(friendId))
        .subscribe(FriendVerifyHandler.create(this), FriendAddErrorAction.getInstance(),
            FriendAddRefreshAction.create(this));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_add, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_submit) {
      submit();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  void showVerifyMessage(FriendVerifyMessage message) {
    et_input.setText(message.msg);
    // Moves the cursor to the end of the prefilled text so typing adds to it; a 10-character
    // message puts the cursor at 10.
    et_input.getEditText().setSelection(et_input.getEditText().length());
    // A common_user value of 1 shows the link; any other value hides it and frees its layout
    // space.
    tv_same_friend.setVisibility(message.common_user == 1 ? View.VISIBLE : View.GONE);
  }

  @OnClick(R.id.tv_same_friend)
  public void sameFriend() {
    MatesActivity.start(this, friendId, FriendListType.COMMON);
  }

  void onAddSucceeded(Success success) {
    AppUtils.showToastSafely("添加请求已发送");
    finish();
  }

  @Override public int getDelayedViewId() {
    return R.id.et_input;
  }

  /**
   * Sends friendId, the fixed value 2, and the input with outer whitespace trimmed, so "  hi " is
   * sent as "hi".
   */
  public void submit() {
    RxSchedulers.applySchedulers(
        api.addFriend(friendId, 2, et_input.getEditText().getText().toString().trim()))
        .subscribe(FriendAddSuccessAction.create(this), SuccessErrorAction.getInstance());
  }
}
