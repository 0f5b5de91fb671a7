/*
 * Click listener that forwards each click, with the clicked view, to
 * ProfileBaseFragment.onTagsClick. It holds only the fragment reference.
 */
package com.obneno.sns.ui.my.fragment;

import android.view.View;

final class ProfileClickListener implements View.OnClickListener{
    private final ProfileBaseFragment fragment;

    private ProfileClickListener(ProfileBaseFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(ProfileBaseFragment fragment) {
        return new ProfileClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.onTagsClick(v);
    }
}
