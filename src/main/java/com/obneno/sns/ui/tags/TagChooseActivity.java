/*
 * Lets the user pick from the server's tags that are in use, optionally adding new tag names, and
 * returns the choice to the caller. onCreate sets up a multiple-choice list and calls loadTags.
 * Its result passes through filterTags and collectToList into updateTags, which refills the
 * adapter and re-checks the ids passed in extra_tag_ids. addTag appends typed names to both the
 * adapter and newTagNames. The submit menu item runs collectSelection, which splits checked rows
 * into existing ids and new names and hands both to returnSelection.
 */
package com.obneno.sns.ui.tags;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.model.Tag;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签选择Activity
 *
 */
public class TagChooseActivity extends HomeUpToolbarActivity implements DelayedViewHost {
	@Bind(R.id.ll_add) LinearLayout ll_add;
	@Bind(R.id.lv_tags) ListView lv_tags;
	@Bind(R.id.et_name) EditText et_name;
	@Bind(R.id.btn_edit) Button btn_edit;
	@Bind(R.id.tv_new_title) TextView tv_new_title;
	// Tag列表
	private ArrayAdapter<Tag> adapter;
	// 所选择的tag id
	private ArrayList<String> tagIds;
	/**
	 * Names typed into et_name and not yet saved. Each is also in the adapter as a Tag whose id
	 * and name are both the typed text. That is how collectSelection tells them from server tags.
	 */
	private ArrayList<String> newTagNames;

	/**
	 * Requires non-empty text. The new row is checked at the last index: with 5 tags shown it
	 * lands at index 5 and counts as selected unless the user unchecks it.
	 */
	@OnClick(R.id.btn_add) public void addTag() {
		if (et_name.length() == 0) {
			AppUtils.showToastSafely("请填写新标签名");
			return;
		}
		String newTag = et_name.getText().toString();
		newTagNames.add(et_name.getText().toString());
		adapter.add(new Tag(newTag, newTag));
		adapter.notifyDataSetChanged();
		lv_tags.setItemChecked(adapter.getCount() - 1, true);
		AppUtils.hideKeyboard(this);
		et_name.setText("");
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 1001 is the request code onTagEditClick uses, so returning from the tag list screen
		// reloads the tags; the result code is not checked.
		if (requestCode == 1001) {
			loadTags();
		}
	}

	/**
	 * In the checked-positions array a row unchecked after being checked can stay as a false
	 * entry, hence the isSelected test. Example: server tag id "7" and typed "foo" checked, typed
	 * "bar" unchecked, gives tagIds ["7"] and newTagNames ["foo"]; unchecked typed names are
	 * dropped before returning.
	 */
	public void collectSelection() {
		tagIds.clear();
		lv_tags.getCheckedItemPositions();
		ArrayList<String> newTags = new ArrayList<>();
		SparseBooleanArray selectedArray = lv_tags.getCheckedItemPositions();
		for (int i = 0; i < selectedArray.size(); i++) {
			int key = selectedArray.keyAt(i);
			boolean isSelected = selectedArray.get(key);
			if (isSelected) {
				String id = adapter.getItem(key).id;
				if (newTagNames.contains(id)) {
					newTags.add(id);
				} else {
					tagIds.add(String.valueOf(adapter.getItem(key).id));
				}
			}
		}
		newTagNames = newTags;
		returnSelection();
	}

	/**
	 * setResult must run before onBackPressed finishes the activity; the caller reads ids under
	 * extra_tag_ids and new names under to_add_tag.
	 */
	public void returnSelection() {
		Intent intentSelectedList = new Intent();
		intentSelectedList.putExtra("extra_tag_ids", tagIds);
		intentSelectedList.putExtra("to_add_tag", newTagNames);
		setResult(Activity.RESULT_OK, intentSelectedList);
		onBackPressed();
	}

	@OnClick(R.id.btn_edit) public void onTagEditClick() {
		TagListActivity.startForResult(TagChooseActivity.this, 1001);
	}

	@Override public int getDelayedViewId() {
		return R.id.lv_tags;
	}

	/**
	 * Passes the user id, which makes onCreate show the new-tag input and hide btn_edit; the
	 * result is delivered to the fragment.
	 */
	public static void startFromFragment(Fragment parentFragment, String title, ArrayList<String> tagIds, String userId, int requestCode) {
		Intent intentFromFragment = new Intent(parentFragment.getActivity(), TagChooseActivity.class);
		intentFromFragment.putExtra("extra_title", title);
		intentFromFragment.putExtra("extra_tag_ids", tagIds);
		intentFromFragment.putExtra("user", userId);
		parentFragment.startActivityForResult(intentFromFragment, requestCode);
		parentFragment.getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}

	public static void startForResult(Activity activity, String title, ArrayList<String> tagIds, int requestCode) {
		Intent intentToActivity = new Intent(activity, TagChooseActivity.class);
		intentToActivity.putExtra("extra_title", title);
		intentToActivity.putExtra("extra_tag_ids", tagIds);
		activity.startActivityForResult(intentToActivity, requestCode);
		activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}

	void onItemClicked(final AdapterView<?> parent, final View view, final int position, final long id) {
		// In multiple-choice mode the list has already toggled the row before this listener runs;
		// this sets the row to the state it now has.
		lv_tags.setItemChecked(position, lv_tags.isItemChecked(position));
	}

	/**
	 * Ids are compared as strings, so a tag matches when String.valueOf of its id is in the list;
	 * ids with no matching row are ignored.
	 */
	private void checkSelected(final ArrayList<String> ids) {
		final int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			Tag item = adapter.getItem(i);
			if (ids.contains(String.valueOf(item.id))) {
				lv_tags.setItemChecked(i, true);
			}
		}
	}

	/**
	 * Checks are re-applied after the refill because positions refer to the new contents. Rows
	 * added by addTag are removed by the clear.
	 */
	void updateTags(final List<Tag> tags) {
		dismissPopup();
		adapter.clear();
		adapter.addAll(tags);
		adapter.notifyDataSetChanged();
		checkSelected(tagIds);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tag_friend_chooser);
		ButterKnife.bind(this);
		setTitle("选择标签");
		String title = getIntent().getStringExtra("extra_title");
		if (!TextUtils.isEmpty(title)) {
			setTitle(title);
		}
		newTagNames = new ArrayList<>();
		adapter = new ArrayAdapter<>(this, R.layout.item_tags_select, new ArrayList<>());
		lv_tags.setAdapter(adapter);
		lv_tags.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
		lv_tags.setItemsCanFocus(false);
		lv_tags.setOnItemClickListener(this::onItemClicked);
		// A missing extra gives null. It is replaced by an empty list so collectSelection can clear
		// and fill it.
		tagIds = getIntent().getStringArrayListExtra("extra_tag_ids");
		if (tagIds == null) {
			tagIds = new ArrayList<>();
		}
		// A non-null user extra shows the new-tag title, input and add row and hides btn_edit;
		// otherwise the reverse.
		if (getIntent().getStringExtra("user") != null) {
			btn_edit.setVisibility(View.GONE);
		} else {
			tv_new_title.setVisibility(View.GONE);
			et_name.setVisibility(View.GONE);
			ll_add.setVisibility(View.GONE);
		}
		loadTags();
	}

	static boolean isTagInUse(final Tag tag) {
		// A tag counts as in use when count_user is non-zero; loadTags keeps only those.
		return tag.count_user != 0;
	}

	static List<Tag> collectToList(final Stream<Tag> tags) {
		return tags.collect(Collectors.toList());
	}

	static Stream<Tag> filterTags(final Stream<Tag> tagStream) {
		return tagStream.filter(TagChooseActivity::isTagInUse);
	}

	/**
	 * On failure a message is shown and the list keeps what it showed before.
	 */
	private void loadTags() {
		// Stream::of wraps the emitted list, filterTags drops unused tags and collectToList turns
		// the result back into a List for updateTags.
		addSubscription(RxSchedulers.applySchedulers(api.findLabel())
		            .map(Stream::of)
		            .map(TagChooseActivity::filterTags)
		            .map(TagChooseActivity::collectToList)
		            .subscribe(this::updateTags, throwable -> {
			            dismissPopup();
			            AppUtils.showToastSafely("标签加载失败");
		            }));
	}

	@Override public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_add, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_submit) {
			collectSelection();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override public boolean isSwipeBackEnabled() {
		return true;
	}
}
