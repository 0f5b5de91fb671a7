/*
 * Item-click listener for the company list that reports the picked position and item to the
 * activity's onCompanyPicked.
 */
package com.obneno.sns.ui.common.activity;

import com.obneno.sns.model.CompanyItem;
import com.obneno.sns.ui.adapter.compat.ItemClickListener;

/**
 * 企业项点击监听
 */
final class CompanyItemClickListener implements ItemClickListener {
    private final CompanyChooseActivity activity;

    private CompanyItemClickListener(CompanyChooseActivity activity) {
        this.activity = activity;
    }

    public static ItemClickListener create(CompanyChooseActivity activity) {
        return new CompanyItemClickListener(activity);
    }

    @Override
    public void accept(int position, Object item) {
        // The cast expects the adapter to hold only CompanyItem objects; any other item type
        // throws ClassCastException here.
        activity.onCompanyPicked(position, (CompanyItem) item);
    }
}
