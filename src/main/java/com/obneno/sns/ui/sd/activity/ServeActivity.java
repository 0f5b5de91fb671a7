/*
 * Shows a two-tab screen for the current user: their serve list and their consultation list.
 * onCreate sets the tab layout, binds the views, and sets the title. setupTabs then fills a
 * TabPagerAdapter, attaches it to the pager, and links the tab strip to the pager in a later
 * posted step.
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

public class ServeActivity extends BaseActivity {

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;

    public static void start(Context context) {
        Intent intent = new Intent(context, ServeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);
        // Must follow setContentView, because the bound views exist only after the layout has been
        // inflated.
        ButterKnife.bind(this);

        setTitle("服务供需链");

        setupTabs(tabLayout, viewPager);
    }


    private void setupTabs(TabLayout tabLayout, ViewPager viewPager) {


        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());


        // Tab order here sets page order: index 0 is the serve list and index 1 is the
        // consultation list.
        adapter.addTab(SdListLoader.newInstance(SdListType.USER, 4), "我的服务");
        adapter.addTab(ButtListLoader.newInstance(null, 1008), "我的咨询");

        // A limit of 2 with only two pages keeps both fragments alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, true);

        // setupWithViewPager is posted to run after the current message, by which point the
        // adapter set above is already attached to the pager.
        tabLayout.post(() -> bindTabs(tabLayout, viewPager));
    }

    static void bindTabs(TabLayout tabLayout, ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
    }


}
