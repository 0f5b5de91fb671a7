/*
 * Text-change listener that passes each new string unchanged to UpdateEduActivity.setMajor, so the
 * stored major follows every reported edit; the private constructor leaves create as the only
 * factory.
 */
package com.obneno.sns.ui.my.activity;

import com.obneno.sns.util.OnTextChangedListener;

final class UpdateEduMajorCallback implements OnTextChangedListener {
    private final UpdateEduActivity activity;

    private UpdateEduMajorCallback(UpdateEduActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(UpdateEduActivity activity) {
        return new UpdateEduMajorCallback(activity);
    }

    @Override
    public void onTextChanged(String s) {
        activity.setMajor(s);
    }
}
