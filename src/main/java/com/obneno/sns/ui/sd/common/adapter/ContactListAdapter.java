/*
 * Backs a contact list grouped by each contact's firstLetter and answers fast-scroll section
 * queries for it. A section number is the char code of a first letter, so 'A' maps to section 65.
 */
package com.obneno.sns.ui.sd.common.adapter;

import android.content.Context;
import android.widget.SectionIndexer;

import com.obneno.sns.model.LocalContact;
import com.obneno.sns.ui.sd.common.adapter.holder.ContactHolder;
import com.norbevex.commonadapter.library.adapter.WrapperAdapter;

/**
 * 通讯录适配器
 */
public class ContactListAdapter extends WrapperAdapter<LocalContact, ContactHolder> implements SectionIndexer {
    public ContactListAdapter(Context context) {
        super(context, ContactHolder.class);
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int section) {
        // Scans the rows in order and returns the first row whose letter code equals section; with
        // rows B, A, A and section 65 it returns 1, and it returns -1 when no row matches.
        for (int i = 0; i < getChildAdapter().getItemCount(); i++) {
            if (section == getItem(i).firstLetter.charAt(0)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Each row's firstLetter must be non-empty, because charAt(0) is read from it.
        return getItem(position) != null ? getItem(position).firstLetter.charAt(0) : -1;
    }
}
