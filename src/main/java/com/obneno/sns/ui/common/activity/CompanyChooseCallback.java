/*
 * Text-change listener that turns each edit of the search text into a company search by passing
 * the adapter and the new text to the activity's searchCompanies.
 */
package com.obneno.sns.ui.common.activity;

import com.obneno.sns.ui.main.CompanyItemAdapter;
import com.obneno.sns.util.OnTextChangedListener;

/**
 * 企业选择回调
 */
final class CompanyChooseCallback implements OnTextChangedListener {
    private final CompanyChooseActivity activity;
    private final CompanyItemAdapter adapter;

    private CompanyChooseCallback(CompanyChooseActivity activity, CompanyItemAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    public static OnTextChangedListener create(CompanyChooseActivity activity, CompanyItemAdapter adapter) {
        return new CompanyChooseCallback(activity, adapter);
    }

    @Override
    public void onTextChanged(String text) {
        // Nothing is filtered here: every reported change, including an empty text, reaches
        // searchCompanies with the whole current text.
        activity.searchCompanies(adapter, text);
    }
}
