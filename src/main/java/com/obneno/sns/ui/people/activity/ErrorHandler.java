/*
 * Rx Action1 for errors. The emitted value is cast to Throwable and given to the handleError
 * method of the activity this instance was created with.
 */
package com.obneno.sns.ui.people.activity;


import rx.functions.Action1;

final class ErrorHandler implements Action1 {
    private final ContactsListActivity activity;

    private ErrorHandler(ContactsListActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ContactsListActivity activity) {
        return new ErrorHandler(activity);
    }

    @Override
    public void call(Object obj) {
        activity.handleError((Throwable) obj);
    }
}
