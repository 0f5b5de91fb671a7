/*
 * Wires an AutoCompleteTextView to a suggestion source and a selection callback. setup asks the
 * factory for the first suggestions with a null query and hands the list to
 * AutoCompleteResultAction, which calls onSuggestions. Picking a drop-down row and pressing the
 * search key both end in onSelect. The small listener classes hold the captured objects and only
 * forward to the static handlers here.
 */
package com.obneno.sns.ui.common;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.obneno.sns.R;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AutoCompleteHelper {

    public static void setup(Context context, AutoCompleteTextView console,
                             Func1<String, Observable<List<String>>> suggestionsFactory,
                             Action1<String> onSelect) {
        // One-element array, so the click listener and the text watcher share one mutable slot;
        // onItemSelected stores the picked text in it.
        final String[] suggestions = new String[1];// reference
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_auto_compelete, android.R.id.text1, new ArrayList<String>());

        console.setAdapter(adapter);
        console.setThreshold(0);
        console.setDropDownAnchor(R.id.toolbar);
        console.setDropDownBackgroundResource(R.color.md_white);

        console.setDropDownVerticalOffset(DensityUtil.dipToPx(context, 1.0F));

        // subscribeOn moves the factory's work to a new thread, while observeOn keeps adapter
        // updates on the main thread; failures go to ErrorAction.
        suggestionsFactory.call(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(AutoCompleteResultAction.create(adapter, console), ErrorAction.getInstance());
        console.setOnItemClickListener(AutoCompleteItemClickListener.create(adapter, suggestions, onSelect));
        console.addTextChangedListener(new AutoCompleteTextWatcher(suggestions, suggestionsFactory, adapter, console));
        console.setOnEditorActionListener(SearchEditorActionListener.create(console, context, onSelect));
    }

    static void onSuggestions(ArrayAdapter<String> adapter, AutoCompleteTextView console, List<String> list) {
        // Appends to whatever the adapter already holds, then passes DropDownRunnable to
        // AppUtils.runDelayed with 100 ms.
        adapter.addAll(list);
        AppUtils.runDelayed(100L, DropDownRunnable.create(console), true);
    }

    static void onItemSelected(ArrayAdapter<String> adapter, String[] suggestions, Action1<String> onSelect, AdapterView<?> parent, View view, int position, long id) {
        String select = adapter.getItem(position);
        suggestions[0] = select;
        onSelect.call(select);
    }

    /**
     * Only the search action is consumed; empty text shows a toast instead of calling onSelect,
     * and context must be an Activity for the cast.
     */
    static boolean onEditorAction(AutoCompleteTextView console, Context context, Action1<String> onSelect, TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            console.dismissDropDown();
            String console1 = console.getText().toString();
            if (console1.length() >= 1) {
                AppUtils.hideKeyboard((Activity) context);
                onSelect.call(console1);
            } else {
                AppUtils.showToastSafely("关键不能为空");
            }
            return true;
        } else {
            return false;
        }
    }
}
