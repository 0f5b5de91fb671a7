/*
 * Wraps a TabLayout and ViewPager pair in a Runnable that calls ServeActivity.attachTabs on them.
 * This lets the tabs be linked to the pager later, from whatever code runs the Runnable.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

final class TabPagerSyncRunnable implements Runnable {
    private final TabLayout layout;
    private final ViewPager pager;

    private TabPagerSyncRunnable(TabLayout layout, ViewPager pager) {
        this.layout = layout;
        this.pager = pager;
    }

    public static Runnable create(TabLayout layout, ViewPager pager) {
        return new TabPagerSyncRunnable(layout, pager);
    }

    @Override
    public void run() {
        ServeActivity.attachTabs(layout, pager);
    }
}
