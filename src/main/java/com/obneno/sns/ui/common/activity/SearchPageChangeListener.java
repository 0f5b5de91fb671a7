/*
 * Relays page changes of a ViewPager to SearchActivity: each newly selected position goes straight
 * to the activity's pageChanged, while the scroll-progress and scroll-state callbacks do nothing.
 * The binder reference is kept next to the activity but is not read here.
 */
package com.obneno.sns.ui.common.activity;

import android.support.v4.view.ViewPager;

/**
 * Hands each page selection to pageChanged(int); scrolling is ignored.
 */
class SearchPageChangeListener implements ViewPager.OnPageChangeListener {
    final SearchActivity$$ViewBinder binder;
    final SearchActivity activity;

    SearchPageChangeListener(SearchActivity$$ViewBinder binder, SearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.pageChanged(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
