package com.obneno.sns.ui.my.activity;

import com.obneno.sns.util.OnTextChangedListener;

/**
 * Each reported text change, an emptied field included, is written to the description through
 * setDescription.
 */
final class UpdateEduNameCallback implements OnTextChangedListener {
    private final UpdateEduActivity activity;

    private UpdateEduNameCallback(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(UpdateEduActivity activity) {
        return new UpdateEduNameCallback(activity);
    }

    @Override
    public void onTextChanged(String s) {
        activity.setDescription(s);
    }
}
