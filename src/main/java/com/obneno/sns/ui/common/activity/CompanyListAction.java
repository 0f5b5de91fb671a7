/*
 * Rx callback that shows a list of CompanyItem results through CompanyChooseActivity.showResults.
 */
package com.obneno.sns.ui.common.activity;

import com.obneno.sns.model.CompanyItem;
import com.obneno.sns.ui.main.CompanyItemAdapter;

import java.util.List;

import rx.functions.Action1;

/**
 * 企业列表行为
 */
final class CompanyListAction implements Action1<List<CompanyItem>> {
    private final CompanyItemAdapter adapter;
    private final String text;

    private CompanyListAction(CompanyItemAdapter adapter, String text) {
        this.adapter = adapter;
        // The adapter and query text are fixed at creation, so results are paired with the text
        // that produced them even if the input has changed since.
        this.text = text;
    }

    public static Action1<List<CompanyItem>> create(CompanyItemAdapter adapter, String text) {
        return new CompanyListAction(adapter, text);
    }

    @Override
    public void call(List<CompanyItem> list) {
        CompanyChooseActivity.showResults(adapter, text, list);
    }
}
