/*
 * Shows a tabbed screen with two list fragments in a ViewPager. onCreate inflates the shared tab
 * layout, binds the views, sets the title, and then calls setupTabs, which builds the fragment
 * adapter and links the tab strip to the pager.
 */
package com.obneno.sns.ui.sd.deprecated.serve;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.adapter.TabFragmentAdapter;
import com.obneno.sns.ui.sd.common.action.SdListFragment;
import com.obneno.sns.ui.sd.common.action.SdListFragment2;
import com.obneno.sns.ui.sd.common.action.SdListType;

public class ServeActivity extends HomeUpToolbarActivity {

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    void setupTabs(TabLayout tabLayout, ViewPager viewPager) {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        // Page order follows the order in which fragments are added: this tab is index 0, which
        // setCurrentItem selects below.
        adapter.addFragment(SdListFragment2.newInstance(SdListType.USER, 4), "我的服务");
        adapter.addFragment(SdListFragment.newInstance(null, 1008), "我的咨询");
        // A limit of 2 is at least the number of pages, so neither fragment is destroyed while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, true);
        // post queues the linking on the UI thread until after the current pass, once the adapter
        // is already set on the pager.
        tabLayout.post(TabPagerSyncRunnable.create(tabLayout, viewPager));
    }

    /**
     * setupWithViewPager creates one tab for each adapter page, titled from the adapter's page
     * titles, and keeps the selection in sync both ways.
     */
    static void attachTabs(TabLayout tabLayout, ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);
        ButterKnife.bind(this);
        setTitle("服务供需链");
        setupTabs(tabLayout, viewPager);
    }
}
