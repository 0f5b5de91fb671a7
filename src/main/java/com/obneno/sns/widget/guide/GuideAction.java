package com.obneno.sns.widget.guide;

/**
 * Runs when the user taps a shown GuideView.
 */
public interface GuideAction {
    void invoke();
}
