/*
 * Creates a tag or edits an existing one by choosing which friends belong to it. onCreate reads
 * the optional tag extra. With a tag, tagId is set and loadFriends fills the adapter through
 * bindFriends, which then calls loadLabelUsers so checkFriends can check the current members.
 * Without a tag only the friends load. submit sends the name and checked user ids to updateLabel,
 * with a null tagId for a new tag, and delete asks for confirmation first. A letter touched on the
 * side bar arrives in onSelected and scrolls to that letter's first friend.
 */
package com.obneno.sns.ui.tags;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.model.Friend;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.Tag;
import com.obneno.sns.model.TagFriend;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.ContactsMatcher;
import com.obneno.sns.util.RxSchedulers;
import com.obneno.sns.widget.SideBar;
import com.obneno.sns.widget.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TagDetailActivity extends HomeUpToolbarActivity implements DelayedViewHost, StringCallback {
	private Tag tag;
	private String tagId;
	private TagFriendAdapter adapter;
	@Bind(R.id.lv_friends) ListView lv_friends;
	@Bind(R.id.et_name) EditText et_name;
	@Bind(R.id.tv_count_friend) TextView tv_count_friend;
	@Bind(R.id.sideBar) SideBar sideBar;
	@Bind(R.id.textViewDialog) TextView textViewDialog;

	/**
	 * Shows the cursor only while the name field has focus.
	 */
	void onFocusChanged(final View v, final boolean hasFocus) {
		et_name.setCursorVisible(hasFocus);
	}

	void onItemClicked(final AdapterView<?> parent, final View view, final int position, final long id) {
		// The label shows the list's checked count, which already includes this click's toggle.
		tv_count_friend.setText(String.format("已选择 %s 个好友", lv_friends.getCheckedItemCount()));
		lv_friends.setItemChecked(position, lv_friends.isItemChecked(position));
	}

	void onDeleteSuccess(final Success success) {
		AppUtils.showToastSafely("删除成功");
		finish();
	}

	/**
	 * Replaces all rows with the fetched friends. Members can be checked only once these rows
	 * exist, so loadLabelUsers starts only from here.
	 */
	void bindFriends(final String newTagId, final List<Friend> data) {
		final ContactsMatcher contactsMatcher = ContactsMatcher.getInstance(this);
		final List<TagFriend> friendList = Stream.of(data)
		                                         .map(friend -> toTagFriend(contactsMatcher, friend))
		                                         .collect(Collectors.toList());
		adapter.clearItems();
		adapter.addItems(friendList);
		adapter.notifyDataSetChanged();
		if (newTagId != null) {
			loadLabelUsers(newTagId);
		}
	}

	/**
	 * Rows match by user_id. The label counts the members the server returned, which can exceed
	 * the rows checked if some members are not in the friend list.
	 */
	void checkFriends(final List<Friend> friendList) {
		final Set<String> userIdSet = Stream.of(friendList)
		                                    .map(TagDetailActivity::friendId)
		                                    .collect(Collectors.toSet());
		for (int i = 0; i < adapter.getCount(); i++) {
			if (userIdSet.contains(adapter.getItem(i).user_id)) {
				lv_friends.setItemChecked(i, true);
			}
		}
		tv_count_friend.setText(String.format("已选择 %s 个好友", userIdSet.size()));
		// For an existing tag the popup closes here or when a load fails. For a new tag onCreate closes it.
		dismissPopup();
	}

	public static void start(final Context context, final Tag tag) {
		final Intent i = new Intent(context, TagDetailActivity.class);
		i.putExtra("tag", tag);
		context.startActivity(i);
	}

	static TagFriend toTagFriend(final ContactsMatcher contactsMatcher, final Friend friend) {
		// The catalog letter is the first character of the name's pinyin, upper-cased;
		// TagFriendAdapter groups and indexes rows by it.
		return new TagFriend(friend.id, friend.real_name, friend.avatar_id, contactsMatcher.toPinyin(friend.real_name).substring(0, 1).toUpperCase());
	}

	private static String friendId(final Friend friend) {
		return friend.id;
	}

	void onSaveSuccess(final Success success) {
		// A null tagId means this screen created the tag.
		AppUtils.showToastSafely(tagId == null ? "添加成功" : "更新成功");
		finish();
	}

	private void loadFriends(final String newTagId) {
		RxSchedulers.applySchedulers(api.findFriend()).subscribe(friends -> bindFriends(newTagId, friends),
		                                                         throwable -> {
			                                                         if (newTagId != null) {
				                                                         dismissPopup();
			                                                         }
			                                                         // After a failed friend load the adapter stays empty
			                                                         // and the screen stays open.
			                                                         AppUtils.showToastSafely("加载好友失败");
		                                                         });
	}

	@Override public int getDelayedViewId() {
		return R.id.lv_friends;
	}

	@Override public void onSelected(final String letter) {
		// Sections are character codes, so the letter's first char is the key. -1 means no friend
		// starts with that letter, and the list does not move.
		final int position = adapter.getPositionForSection(letter.charAt(0));
		if (position != -1) {
			lv_friends.setSelection(position);
		}
	}

	// 删除标签
	public void deleteTag() {
		// Finishes on success; errors show a toast.
		RxSchedulers.applySchedulers(api.removeLabel(String.valueOf(tag.id))).subscribe(this::onDeleteSuccess, throwable -> AppUtils.showToastSafely("删除失败"));
	}

	// 勾选标签中已有的好友
	public void loadLabelUsers(final String newTagId) {
		RxSchedulers.applySchedulers(api.findLabelUser(newTagId)).subscribe(this::checkFriends, throwable -> {
			dismissPopup();
			// A tag deleted meanwhile has no members to load.
			if (!isFinishing()) {
				AppUtils.showToastSafely("加载标签成员失败");
				finish();
			}
		});
	}

	@Override protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tags_details);
		ButterKnife.bind(this);

		adapter = new TagFriendAdapter(this);
		lv_friends.setAdapter(adapter);
		lv_friends.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
		lv_friends.setItemsCanFocus(false);
		lv_friends.setOnItemClickListener(this::onItemClicked);

		tag = getIntent().getParcelableExtra("tag");
		if (tag != null) {
			setTitle("更新标签");
			et_name.setText(tag.displayName);
			// Puts the cursor after the existing name.
			et_name.setSelection(tag.displayName.length());
			tagId = tag.id;
		} else {
			setTitle("新建标签");
			dismissPopup();
		}
		// tagId is still null for a new tag, so loadFriends skips the member lookup.
		loadFriends(tagId);
		// Typed or pasted text beyond 20 characters is cut off.
		et_name.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
		et_name.setOnFocusChangeListener(this::onFocusChanged);

		sideBar.setTextViewDialog(textViewDialog);
		sideBar.setOnLetterTouchedChangeListener(this);
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		// tagId is set in onCreate before the menu is built, so it selects between the new-tag and
		// existing-tag menus.
		if (tagId == null) {
			getMenuInflater().inflate(R.menu.menu_add, menu);
		} else {
			getMenuInflater().inflate(R.menu.menu_tags_update, menu);
		}
		return true;
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();
		if (id == R.id.action_submit) {
			submit();
		} else if (id == R.id.action_delete) {
			// Deletion runs only after the user confirms the dialog.
			DialogHelper.showMessageDialog("确定删除这个标签?", () -> deleteTag());
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	public void submit() {
		final String tagName = et_name.getText().toString();
		if (tagName.length() == 0) {
			AppUtils.showToastSafely("标签名不能为空");
			return;
		}
		final List<String> checkedList = new ArrayList<>();
		lv_friends.getCheckedItemPositions();
		SparseBooleanArray selectedArray = lv_friends.getCheckedItemPositions();
		// Only keys whose value is true count; a row unchecked after being checked can stay in the
		// array as false.
		for (int i = 0; i < selectedArray.size(); i++) {
			int key = selectedArray.keyAt(i);
			//保存好友的id
			if (selectedArray.get(key)) {
				checkedList.add(String.valueOf(adapter.getItem(key).user_id));
			}
		}
		if (checkedList.size() == 0) {
			AppUtils.showToastSafely("请选择好友后创建标签");
			return;
		}
		// Both checks above must pass before the request is sent. A null tagId creates the tag;
		// otherwise it is updated.
		RxSchedulers.applySchedulers(api.updateLabel(tagId, tagName, Tag.convert(checkedList))).subscribe(this::onSaveSuccess, throwable -> AppUtils.showToastSafely("保存失败"));
	}
}
