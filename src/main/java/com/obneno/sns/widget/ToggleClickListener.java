/*
 * On click, switches a MoreTextView between expanded and collapsed and sets a MoreButton to match.
 */
package com.obneno.sns.widget;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    
    final MoreTextView textView;
    final MoreButton button;

    ToggleClickListener(MoreTextView textView, MoreButton button) {
        this.textView = textView;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        // The text view's state picks the branch, so the button always follows the text view.
        if (textView.isExpanded()) {
            textView.collapse();
            button.setCollapsed();
        } else {
            textView.expand();
            button.setExpanded();
        }
    }
}
