/*
 * Fetches suggestions for an AutoCompleteTextView as the user types. Each text change schedules
 * requestSuggestions through AppUtils.runDelayed, which skips text equal to the last shown query
 * and otherwise subscribes to the Observable returned by action for that query. When results
 * arrive and the field still holds that query, updateSuggestions refills the adapter and shows the
 * dropdown. lastString is a one-element array shared by reference with whoever built the watcher,
 * holding the last query whose suggestions were displayed.
 */
package com.obneno.sns.ui.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class AutoCompleteTextWatcher implements TextWatcher {
    /**
     * Element 0 is written only by updateSuggestions, and only for a non-empty result list.
     */
    final String[] lastString;
    final Func1 action;
    final ArrayAdapter adapter;
    final AutoCompleteTextView popupView;

    AutoCompleteTextWatcher(String[] lastString, Func1 action, ArrayAdapter adapter, AutoCompleteTextView popupView) {
        this.lastString = lastString;
        this.action = action;
        this.adapter = adapter;
        this.popupView = popupView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        AppUtils.runDelayed(10, () -> requestSuggestions(lastString, s, action, adapter, popupView), true);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private static void updateSuggestions(ArrayAdapter adapter, AutoCompleteTextView popupView, String[] lastString, CharSequence s, List list) {
        // An empty result changes neither the adapter nor lastString, so the same text is fetched
        // again on the next change.
        if (list.size() == 0) {
            return;
        }

        adapter.clear();
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
        // An ArrayAdapter filter given an empty constraint keeps every item, so fetched results
        // that do not prefix-match the typed text are still listed.
        adapter.getFilter().filter("");
        AppUtils.runDelayed(100, popupView::showDropDown, true);

        // Recorded after display, so only queries that produced a shown list are skipped by
        // requestSuggestions.
        lastString[0] = s.toString();

    }

    private static void requestSuggestions(String[] lastString, CharSequence s, Func1 action, ArrayAdapter adapter, AutoCompleteTextView popupView) {
        // Avoids a new request when the text equals the query whose suggestions are already shown.
        if (AppUtils.equalsSafe(lastString[0], s.toString())) {
            return;
        }

        final String query = s.toString();
        Observable find = RxSchedulers.applySchedulers((Observable) action.call(query));
        find.subscribe(users -> {
                    // Results for text that has since changed are dropped.
                    if (AppUtils.equalsSafe(query, popupView.getText().toString())) {
                        updateSuggestions(adapter, popupView, lastString, query, (List) users);
                    }
                },
                throwable -> FlatHandler.handleError((Throwable) throwable));
    }
}
