/*
 * Hosts three list pages under tabs for the user's own products, purchases and inquiries. onCreate
 * binds the views and fills the pager through setupPages, then links the tabs to the pager on a
 * later pass.
 */
package com.obneno.sns.ui.sd.deprecated.product;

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

public class ProductActivity extends HomeUpToolbarActivity {
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Page order is tab order, and the titles passed here are what setupWithViewPager shows on the
     * tabs.
     */
    private void setupPages(ViewPager viewPager) {
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(SdListFragment2.newInstance(SdListType.USER, 2), "我的商品");
        adapter.addFragment(SdListFragment2.newInstance(SdListType.USER, 1), "我的采购");
        adapter.addFragment(SdListFragment.newInstance(null, 1005), "我的询价");
        // A limit of 3 is more than the two neighbours any page can have, so all three fragments
        // are kept once created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
    }

    final void setupTabs() {
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);
        ButterKnife.bind(this);
        setTitle("商品供需链");

        if (viewPager != null) {
            setupPages(viewPager);
            viewPager.setCurrentItem(0, true);
            // Posting defers linking until after onCreate returns. By then the adapter is already
            // set, so the tabs take their titles from it.
            tabLayout.post(this::setupTabs);
        }
    }
}
