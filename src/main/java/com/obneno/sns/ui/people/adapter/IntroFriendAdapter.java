/*
 * Adapter for the introduce-a-friend list that shows PeopleIntroHolder rows and lets a SideBar
 * jump to letter groups, where each section is the character code of an item's firstLetter.
 */
package com.obneno.sns.ui.people.adapter;

import android.content.Context;
import android.widget.SectionIndexer;

import com.norbevex.commonadapter.library.adapter.WrapperAdapter;

/**
 * ================================================
 * 用于介绍好友列表的 Adapter
 * ================================================
 */
public class IntroFriendAdapter extends WrapperAdapter<IndexedFriend, PeopleIntroHolder> implements SectionIndexer {

    public IntroFriendAdapter(Context context) {
        super(context, PeopleIntroHolder.class);
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans items in order and returns the first whose letter matches the code, or -1; every
        // visited firstLetter must be non-empty.
        for (int i = 0; i < getItemCount(); i++) {
            if (sectionIndex == getItem(i).firstLetter.charAt(0))
                return i;
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Gives the letter's char code, for example 90 for "Z", or -1 for a null item.
        return getItem(position) != null ? getItem(position).firstLetter.charAt(0) : -1;
    }
}
