package com.obneno.sns.ui.people.fragment;

/**
 * Runnable that shows the guides of the captured fragment when run.
 */
final class RefreshRunnable implements Runnable {
    private final PeopleListFragment fragment;

    private RefreshRunnable(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(PeopleListFragment fragment) {
        return new RefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.showGuides();
    }
}
