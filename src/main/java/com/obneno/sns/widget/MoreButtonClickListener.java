/*
 * Forwards clicks to MoreButton.onToggleClick, along with the button and MoreTextView it was built
 * for; because the constructor is private, the static create factory is the only way to make one.
 */
package com.obneno.sns.widget;

import android.view.View;

final class MoreButtonClickListener implements View.OnClickListener {

    public static View.OnClickListener create(MoreButton button, MoreTextView textView) {
        return new MoreButtonClickListener(button, textView);
    }

    private final MoreButton button;
    private final MoreTextView textView;

    private MoreButtonClickListener(MoreButton button, MoreTextView textView) {
        this.button = button;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        MoreButton.onToggleClick(button, textView, v);
    }
}
