/*
 * Success action for the suggestion subscription in AutoCompleteHelper.setup: each emitted list
 * goes to AutoCompleteHelper.onSuggestions, which appends it to the adapter and schedules the
 * drop-down. It runs on the main thread because setup observes there.
 */
package com.obneno.sns.ui.common;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.List;

import rx.functions.Action1;

final class AutoCompleteResultAction implements Action1<List<String>> {

    private final ArrayAdapter<String> adapter;

    private final AutoCompleteTextView console;

    private AutoCompleteResultAction(ArrayAdapter<String> adapter, AutoCompleteTextView console) {
        this.adapter = adapter;
        this.console = console;
    }

    public static Action1<List<String>> create(ArrayAdapter<String> adapter, AutoCompleteTextView console) {
        return new AutoCompleteResultAction(adapter, console);
    }

    @Override
    public void call(List<String> strings) {
        AutoCompleteHelper.onSuggestions(adapter, console, strings);
    }

}
