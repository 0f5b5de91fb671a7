/*
 * Shows friends as rows with an avatar, a name and a letter header, and maps letters to rows for
 * the side bar. A section is the character code of a friend's firstLetter; for example 'Z' is 90.
 * getView shows the header only on the first row with that code.
 */
package com.obneno.sns.ui.tags;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.obneno.sns.R;
import com.obneno.sns.model.TagFriend;
import com.obneno.sns.ui.adapter.compat.BaseListAdapter;
import com.obneno.sns.util.AppUtils;

/**
 * 标签中好友选择的Adapter
 *
 */
public class TagFriendAdapter extends BaseListAdapter<TagFriend> implements SectionIndexer {

	public TagFriendAdapter(Context context) {
		super(context);
	}

	// 所有条目返回同一个id
	@Override
	public long getItemId(int position) {
		return 2130968885L;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are inflated once and reused, with the holder stored in the view's tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_tag_friend, parent, false);
			TagFriendAdapter$ViewHolder holder = new TagFriendAdapter$ViewHolder(convertView);
			convertView.setTag(holder);
		}
		TagFriendAdapter$ViewHolder holder = (TagFriendAdapter$ViewHolder) convertView.getTag();
		TagFriend tagFriend = getItem(position);
		holder.img_avatar.setImageURI(AppUtils.getTagImageUri(false, new String[] { tagFriend.avatar_id }));
		holder.text1.setText(tagFriend.name);
		int section = getSectionForPosition(position);
		if (position == getPositionForSection(section)) {
			holder.tv_catalog.setVisibility(View.VISIBLE);
			holder.tv_catalog.setText(tagFriend.firstLetter);
		} else {
			holder.tv_catalog.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public Object[] getSections() {
		return new Object[0];
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		// Scans linearly for the first row with that letter and returns -1 if there is none.
		for (int i = 0; i < getCount(); i++) {
			if (sectionIndex == getItem(i).firstLetter.charAt(0)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// A null item gives -1. No row has that code, so the header stays hidden.
		return getItem(position) != null ? getItem(position).firstLetter.charAt(0) : -1;
	}
}
