/*
 * Sends each text change from the email input to the fragment's saveEmail. The string it receives
 * is passed on unchanged, with no format check at this point.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.util.OnTextChangedListener;

final class EmailTextListener implements OnTextChangedListener {

    private final ProfileBaseEditFragment fragment;

    private EmailTextListener(ProfileBaseEditFragment fragment) {
        this.fragment = fragment;
    }

    public static OnTextChangedListener create(ProfileBaseEditFragment fragment) {
        return new EmailTextListener(fragment);
    }

    @Override
    public void onTextChanged(String string) {
        fragment.saveEmail(string);
    }
}
