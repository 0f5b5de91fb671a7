/*
 * Editor-action listener that keeps the popup view, context and action passed to create, and hands
 * every editor action together with those three to AutoCompleteHelper.onEditorAction. Its result
 * is returned unchanged as this listener's answer to whether the action was consumed.
 */
package com.obneno.sns.ui.common;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import rx.functions.Action1;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final AutoCompleteTextView popupView;
    private final Context context;
    private final Action1 action;

    private SearchEditorActionListener(AutoCompleteTextView autoCompleteTextView, Context context, Action1 action) {
        this.popupView = autoCompleteTextView;
        this.context = context;
        this.action = action;
    }

    public static TextView.OnEditorActionListener create(AutoCompleteTextView popupView, Context context, Action1 action) {
        return new SearchEditorActionListener(popupView, context, action);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Returning true tells the TextView the action was handled, so its default handling is
        // skipped.
        return AutoCompleteHelper.onEditorAction(popupView, context, action, textView, actionId, keyEvent);
    }
}
