/*
 * Runnable that stores a TabLayout and a ViewPager at creation and, whenever run is called, passes
 * both to the static MyFarmActivity.linkTabsToPager; it holds no activity instance.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

final class MyFarmTabRunnable implements Runnable {

    private final TabLayout layout;
    private final ViewPager pager;

    private MyFarmTabRunnable(TabLayout layout, ViewPager pager) {
        this.layout = layout;
        this.pager = pager;
    }

    public static Runnable create(TabLayout layout, ViewPager pager) {
        return new MyFarmTabRunnable(layout, pager);
    }

    @Override
    public void run() {
        MyFarmActivity.linkTabsToPager(layout, pager);
    }
}
