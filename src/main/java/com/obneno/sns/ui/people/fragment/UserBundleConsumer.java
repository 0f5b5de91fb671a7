package com.obneno.sns.ui.people.fragment;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

/**
 * Fills an arguments bundle with the captured user id, delegating to PeopleListFragment.putSelection.
 */
final class UserBundleConsumer implements ArgumentsConsumer {
    private final String userId;

    private UserBundleConsumer(String userId) {
        this.userId = userId;
    }

    public static ArgumentsConsumer create(String userId) {
        return new UserBundleConsumer(userId);
    }

    @Override
    public void accept(Bundle bundle) {
        PeopleListFragment.putSelection(userId, bundle);
    }
}
