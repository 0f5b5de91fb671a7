/*
 * Item-click listener for the auto-complete drop-down that forwards each click, with the adapter,
 * the shared suggestions slot and the selection callback, to AutoCompleteHelper.onItemSelected,
 * which reads the row text and records it before calling onSelect.
 */
package com.obneno.sns.ui.common;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import rx.functions.Action1;

final class AutoCompleteItemClickListener implements AdapterView.OnItemClickListener {

    private final ArrayAdapter<String> adapter;

    /**
     * One-element array shared with the text watcher; index 0 receives the picked text.
     */
    private final String[] suggestions;

    private final Action1<String> onSelect;

    private AutoCompleteItemClickListener(ArrayAdapter<String> adapter, String[] suggestions, Action1<String> onSelect) {
        this.adapter = adapter;
        this.suggestions = suggestions;
        this.onSelect = onSelect;
    }

    public static AdapterView.OnItemClickListener create(ArrayAdapter<String> adapter, String[] suggestions, Action1<String> onSelect) {
        return new AutoCompleteItemClickListener(adapter, suggestions, onSelect);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AutoCompleteHelper.onItemSelected(adapter, suggestions, onSelect, parent, view, position, id);
    }

}
