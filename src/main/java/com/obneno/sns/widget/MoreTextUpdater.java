/*
 * A Runnable that, when run, calls MoreTextView.updateButton for one text view and button pair;
 * instances come only from the static create factory.
 */
package com.obneno.sns.widget;

final class MoreTextUpdater implements Runnable {

    public static Runnable create(MoreTextView textView, MoreButton button) {
        return new MoreTextUpdater(textView, button);
    }

    private final MoreTextView textView;
    private final MoreButton button;

    private MoreTextUpdater(MoreTextView textView, MoreButton button) {
        this.textView = textView;
        this.button = button;
    }

    @Override
    public void run() {
        MoreTextView.updateButton(textView, button);
    }
}
