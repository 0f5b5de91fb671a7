/*
 * Sends each text change from the description input to the fragment's saveDescription. The string
 * it receives is passed on unchanged and is not checked here.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.util.OnTextChangedListener;

final class DescriptionTextListener implements OnTextChangedListener {

    private final ProfileBaseEditFragment fragment;

    private DescriptionTextListener(ProfileBaseEditFragment fragment) {
        this.fragment = fragment;
    }

    public static OnTextChangedListener create(ProfileBaseEditFragment fragment) {
        return new DescriptionTextListener(fragment);
    }

    @Override
    public void onTextChanged(String string) {
        fragment.saveDescription(string);
    }
}
