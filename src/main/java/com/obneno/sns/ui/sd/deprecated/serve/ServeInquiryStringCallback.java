/*
 * Text-change listener for the inquiry activity that forwards each new string to its
 * setDescription, so that method runs on every change to the input.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import com.obneno.sns.util.OnTextChangedListener;

 final class ServeInquiryStringCallback implements OnTextChangedListener {

    private final ServeInquiryActivity activity;

    private ServeInquiryStringCallback(ServeInquiryActivity activity) {
        this.activity = activity;
    }

    public static OnTextChangedListener create(ServeInquiryActivity activity) {
        return new ServeInquiryStringCallback(activity);
    }

    @Override public void onTextChanged(String text) {
        activity.setDescription(text);
    }
}
