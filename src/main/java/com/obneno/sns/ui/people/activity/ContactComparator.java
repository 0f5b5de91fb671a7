/*
 * Shared comparator for sorting LocalContact items that delegates to
 * ContactsListActivity.compareByFirstLetter. It holds no state, so one instance is reused, and
 * arguments of any other type throw ClassCastException.
 */
package com.obneno.sns.ui.people.activity;

import com.obneno.sns.model.LocalContact;

import java.util.Comparator;

final class ContactComparator implements Comparator {
    private static final ContactComparator instance = new ContactComparator();

    private ContactComparator() {

    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object left, Object right) {
        return ContactsListActivity.compareByFirstLetter((LocalContact) left, (LocalContact) right);
    }
}
