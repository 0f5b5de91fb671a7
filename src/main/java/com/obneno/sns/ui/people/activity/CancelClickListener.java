/*
 * Click handler that passes cancel taps to the activity's onCancel. ButterKnife's debouncing base
 * class filters out rapid repeat clicks before it calls doClick.
 */
package com.obneno.sns.ui.people.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final PeopleSearchActivity$$ViewBinder binder;
    final PeopleSearchActivity activity;

    CancelClickListener(PeopleSearchActivity$$ViewBinder finder, PeopleSearchActivity target) {
        binder = finder;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onCancel();
    }
}
