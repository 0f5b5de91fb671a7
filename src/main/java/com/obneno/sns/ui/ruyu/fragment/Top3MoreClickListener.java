/*
 * Click listener for the "more" row of the top-news view: it forwards the clicked view to
 * NewsTop3Fragment.openNewsList, which ignores it and starts NewsListActivity.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.view.View;

final class Top3MoreClickListener implements View.OnClickListener {
    private final NewsTop3Fragment fragment;

    private Top3MoreClickListener(NewsTop3Fragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(NewsTop3Fragment fragment) {
        return new Top3MoreClickListener(fragment);
    }

    @Override
    public void onClick(View v) {
        fragment.openNewsList(v);
    }
}
