/*
 * Sends each text change from the site input to the fragment's saveSite. The string it receives is
 * passed on unchanged and is not validated here.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.util.OnTextChangedListener;

final class SiteTextListener implements OnTextChangedListener {

    private final ProfileBaseEditFragment fragment;

    private SiteTextListener(ProfileBaseEditFragment fragment) {
        this.fragment = fragment;
    }

    public static OnTextChangedListener create(ProfileBaseEditFragment fragment) {
        return new SiteTextListener(fragment);
    }

    @Override
    public void onTextChanged(String string) {
        fragment.saveSite(string);
    }
}
