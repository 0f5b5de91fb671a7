/*
 * Keeps FarmFragment's tabs and ViewPager in step. Selecting a tab moves the pager to that tab's
 * index.
 */
package com.obneno.sns.ui.main;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

class FarmTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final FarmFragment fragment;
    final ViewPager pager;

    FarmTabSelectedListener(
            final FarmFragment fragment,
            final ViewPager pager) {
        this.fragment = fragment;
        this.pager = pager;
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab that is already selected scrolls that tab's list back to the top.
        // Positions other than 0 and 1 do nothing.
        if (tab.getPosition() == 0) {
            fragment.firstTabList.scrollToTop();
        }
        if (tab.getPosition() == 1) {
            fragment.secondTabList.scrollToTop();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab index is used directly as the page index, e.g. tab 1 shows pager page 1.
        pager.setCurrentItem(tab.getPosition());
    }
}
