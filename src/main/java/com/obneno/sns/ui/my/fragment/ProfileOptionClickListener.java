/*
 * Connects a dialog item click to the fragment's onGenderSelected. It passes along the option
 * array supplied at creation, together with the dialog and the clicked index, so the fragment can
 * read the chosen entry as options[i].
 */
package com.obneno.sns.ui.my.fragment;

import android.content.DialogInterface;

final class ProfileOptionClickListener implements DialogInterface.OnClickListener {

    private final ProfileBaseEditFragment fragment;
    private final String[] options;

    private ProfileOptionClickListener(ProfileBaseEditFragment fragment, String[] options) {
        this.fragment = fragment;
        this.options = options;
    }

    public static DialogInterface.OnClickListener create(ProfileBaseEditFragment fragment, String[] options) {
        return new ProfileOptionClickListener(fragment, options);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        fragment.onGenderSelected(options, dialogInterface, i);
    }
}
