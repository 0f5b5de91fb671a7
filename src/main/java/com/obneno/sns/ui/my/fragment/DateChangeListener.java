/*
 * Passes a chosen date to the fragment's updateBirth. Year, month and day are forwarded unchanged,
 * so the month numbering the picker uses is the one the fragment receives.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.ui.picker.DateSelectedListener;

final class DateChangeListener implements DateSelectedListener {

    private final ProfileBaseEditFragment fragment;

    private DateChangeListener(ProfileBaseEditFragment fragment) {
        this.fragment = fragment;
    }

    public static DateSelectedListener create(ProfileBaseEditFragment fragment) {
        return new DateChangeListener(fragment);
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        fragment.updateBirth(year, month, dayOfMonth);
    }
}
