/*
 * Shows pairs of farm lists in swipeable tabs, picked by the type extra. onCreate binds the views
 * and reads the type before setupTabs, which uses it to choose the FarmListFragment pages.
 * setupTabs then hands the adapter to the pager and links the tab strip.
 */
package com.obneno.sns.ui.sd.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.adapter.TabFragmentAdapter;
import com.obneno.sns.ui.sd.common.action.FarmListFragment;

public class MyFarmActivity extends HomeUpToolbarActivity {

  @Bind(R.id.tabLayout) TabLayout tabLayout;
  @Bind(R.id.viewPager) ViewPager viewPager;
  private String type;

  public static void start(Context context, String type) {
    Intent intent = new Intent(context, MyFarmActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_tab_layout);
    ButterKnife.bind(this);
    // type becomes the title and is compared with equals in setupTabs, so the extra must be
    // present to avoid a NullPointerException.
    type = getIntent().getStringExtra("type");
    setTitle(type);
    setupTabs(tabLayout, viewPager);
  }

  private void setupTabs(TabLayout tabLayout, ViewPager viewPager) {
    TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager());

    // 根据类型添加对应的两个标签页
    if (type.equals("")) {
      adapter.addFragment(FarmListFragment.newInstance(3,
          0, null), "");
      adapter.addFragment(FarmListFragment.newInstance(5,
          0, null), "");
    }
    if (type.equals("")) {
      adapter.addFragment(FarmListFragment.newInstance(4,
          1, null), "");
      adapter.addFragment(FarmListFragment.newInstance(6,
          1, null), "");
    }
    if (type.equals("")) {
      adapter.addFragment(FarmListFragment.newInstance(7,
          0, null), "");
      adapter.addFragment(FarmListFragment.newInstance(8,
          1, null), "");
    }

    // Keeps up to two pages on each side of the current one alive instead of recreating them on
    // swipe.
    viewPager.setOffscreenPageLimit(2);
    viewPager.setAdapter(adapter);
    viewPager.setCurrentItem(0, true);
    // Posting defers the tab linking until the tab layout's message queue runs it, after the
    // current layout pass.
    tabLayout.post(MyFarmTabRunnable.create(tabLayout, viewPager));
  }

  static void linkTabsToPager(TabLayout tabLayout, ViewPager viewPager) {
    // Builds one tab per adapter page, titled by the adapter's page titles, and keeps tab
    // selection and paging in step.
    tabLayout.setupWithViewPager(viewPager);
  }
}
