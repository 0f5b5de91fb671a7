package com.obneno.sns.ui.people.fragment;

import com.obneno.sns.ui.common.ConfirmCallback;

/**
 * Confirm callback that calls allowContactsAndOpen on the captured fragment when the user
 * confirms.
 */
final class ConfirmRefreshListener implements ConfirmCallback {
    private final PeopleListFragment fragment;

    private ConfirmRefreshListener(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static ConfirmCallback create(PeopleListFragment fragment) {
        return new ConfirmRefreshListener(fragment);
    }

    @Override
    public void onConfirm() {
        fragment.allowContactsAndOpen();
    }
}
