/*
 * Links the ExecuteCallback interface to a static fragment method through one instance created up
 * front, which every caller of getInstance shares.
 */
package com.obneno.sns.ui.people.fragment;

import com.obneno.sns.ui.common.ExecuteCallback;

/**
 * Stateless shared instance. Executing it only calls the static
 * PeopleListFragment.showNoLocalContactsMessage.
 */
final class ResetListener implements ExecuteCallback {
    /**
     * Built when the class loads; since the class has no instance fields, sharing it between
     * callers carries no state.
     */
    private final static ResetListener INSTANCE = new ResetListener();

    private ResetListener() {
    }

    public static ExecuteCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute() {
        PeopleListFragment.showNoLocalContactsMessage();
    }
}
