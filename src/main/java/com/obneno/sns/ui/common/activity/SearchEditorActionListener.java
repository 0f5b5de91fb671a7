/*
 * Keyboard action listener for the search field that hands each editor action to
 * SearchActivity.onSearchAction.
 */
package com.obneno.sns.ui.common.activity;

import android.view.KeyEvent;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final SearchActivity activity;

    private SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    public static TextView.OnEditorActionListener create(SearchActivity activity) {
        return new SearchEditorActionListener(activity);
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The activity's result is passed straight through; under the Android contract, true marks
        // the action as consumed and stops default handling.
        return activity.onSearchAction(view, actionId, event);
    }
}
