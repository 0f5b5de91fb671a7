/*
 * Text-change hook that passes each new string to BasePublishActivity2.setTitleText, so the
 * activity's title text follows the edited field as it changes.
 */
package com.obneno.sns.ui.sd.common.activity;

import com.obneno.sns.util.OnTextChangedListener;

/**
 * 文本修改的回调。
 */
final class StringCallback implements OnTextChangedListener {
    private final BasePublishActivity2 activity;

    private StringCallback(final BasePublishActivity2 activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(final BasePublishActivity2 activity) {
        return new StringCallback(activity);
    }


    @Override
    public void onTextChanged(final String s) {
        activity.setTitleText(s);
    }
}
