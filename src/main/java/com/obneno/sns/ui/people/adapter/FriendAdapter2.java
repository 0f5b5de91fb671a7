/*
 * Adapter for the friend list that shows PeopleListHolder rows and lets a SideBar jump to letter
 * groups through SectionIndexer, with each item's firstLetter serving as its section.
 */
package com.obneno.sns.ui.people.adapter;

import android.content.Context;
import android.widget.SectionIndexer;

import com.norbevex.commonadapter.library.adapter.WrapperAdapter;

/**
 * ================================================
 * 用于好友列表的 Adapter
 * ================================================
 */
public class FriendAdapter2 extends WrapperAdapter<IndexedFriend, PeopleListHolder> implements SectionIndexer {

    public FriendAdapter2(Context context) {
        super(context, PeopleListHolder.class);
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied, so the section indices used here are character codes,
        // not indexes into this array.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int section) {
        // Returns the first position whose firstLetter starts with the given character code, or -1
        // when no item matches; each visited item's firstLetter must be non-empty for charAt(0).
        for (int i = 0; i < getChildAdapter().getItemCount(); i++) {
            if (section == getItem(i).firstLetter.charAt(0))
                return i;
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section of a row is the char code of its letter, for example 76 for "L"; a null item
        // gives -1.
        return getItem(position) != null ? getItem(position).firstLetter.charAt(0) : -1;
    }
}
