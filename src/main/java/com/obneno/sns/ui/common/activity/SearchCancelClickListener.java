/*
 * Cancel-button click listener that calls SearchActivity.onCancel; its ButterKnife
 * DebouncingOnClickListener base drops further clicks until the first has been handled, so one tap
 * cancels once.
 */
package com.obneno.sns.ui.common.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchCancelClickListener extends DebouncingOnClickListener {
    final SearchActivity$$ViewBinder binder;
    final SearchActivity activity;

    SearchCancelClickListener(SearchActivity$$ViewBinder binder, SearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCancel();
    }
}
