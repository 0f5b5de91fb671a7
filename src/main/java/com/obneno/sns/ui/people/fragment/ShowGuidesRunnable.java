/*
 * Wraps a call to showGuides on the captured fragment, so it can run anywhere a Runnable is
 * accepted, such as a posted or scheduled task.
 */
package com.obneno.sns.ui.people.fragment;

final class ShowGuidesRunnable implements Runnable {
    private final PeopleListFragment fragment;

    private ShowGuidesRunnable(PeopleListFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(PeopleListFragment fragment) {
        return new ShowGuidesRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.showGuides();
    }
}
