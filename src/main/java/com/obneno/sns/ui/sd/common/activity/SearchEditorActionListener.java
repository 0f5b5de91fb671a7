/*
 * Routes editor actions from a search field to FarmSearchActivity.onSearchAction and returns its
 * result unchanged; for an OnEditorActionListener, true means the action was consumed, so the
 * activity decides whether default handling still runs.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 搜索的编辑器侦听事件。
 */
final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final FarmSearchActivity activity;

    private SearchEditorActionListener(final FarmSearchActivity activity) {
        this.activity = activity;
    }

    public static TextView.OnEditorActionListener create(final FarmSearchActivity activity) {
        return new SearchEditorActionListener(activity);
    }


    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        return activity.onSearchAction(v, actionId, event);
    }
}
