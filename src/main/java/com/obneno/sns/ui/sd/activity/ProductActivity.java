/*
 * Shows a screen with three tabs over one pager. The first two tabs are SdListLoader lists of type
 * USER with the arguments 2 and 1, and the third is a ButtListLoader list created with null and
 * 1005. onCreate inflates the shared tab layout, binds the views and fills the pager. It then
 * links the tab strip to the pager in a posted call.
 */
package com.obneno.sns.ui.sd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.activity.BaseActivity;
import com.obneno.sns.ui.common.adapter.TabPagerAdapter;
import com.obneno.sns.ui.sd.fragment.ButtListLoader;
import com.obneno.sns.ui.sd.fragment.SdListLoader;
import com.obneno.sns.ui.sd.fragment.SdListType;

/**
 * Desc：商品供需链界面
 */
public class ProductActivity extends BaseActivity {

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    public static void start(Context context) {
        Intent starter = new Intent(context, ProductActivity.class);
        context.startActivity(starter);
    }

    /**
     * Pages appear in the order they are added, so index 0 is the first list. An offscreen limit
     * of 3 covers every other page from any position, so with three pages none is destroyed while
     * swiping.
     */
    private void initViewPager(ViewPager viewPager) {
        final TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(SdListLoader.create(SdListType.USER, 2), "我的商品");
        adapter.addFragment(SdListLoader.create(SdListType.USER, 1), "我的采购");
        adapter.addFragment(ButtListLoader.create(null, 1005), "我的询价");
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
    }

    /**
     * setupWithViewPager builds one tab per adapter page from its titles, so the adapter must
     * already be set.
     */
    final void setupTabs() {
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);
        ButterKnife.bind(this);
        setTitle("商品供需链");
        // The tab strip is only wired when the pager exists, because it would have nothing to
        // mirror otherwise.
        if (viewPager != null) {
            initViewPager(viewPager);
            viewPager.setCurrentItem(0, true);
            // Posting runs setupTabs after this onCreate returns, when the adapter is in place.
            tabLayout.post(this::setupTabs);
        }
    }
}
