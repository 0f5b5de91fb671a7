/*
 * Forwards each click, with the clicked view, to ProfileBaseFragment.openMates. It keeps only a
 * reference to the fragment and has no state of its own.
 */
package com.obneno.sns.ui.my.fragment;

import android.view.View;

final class ProfileRefreshClickListener implements View.OnClickListener{
    private final ProfileBaseFragment fragment;

    private ProfileRefreshClickListener(ProfileBaseFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ProfileBaseFragment fragment) {
        return new ProfileRefreshClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.openMates(v);
    }
}
