/*
 * Hosts the bottom tab bar: onCreate inflates the layout, binds views and builds one tab per
 * TabConfig title, each with its fragment. It then sends a user without a stored phone to the
 * guide screen, or starts the launch work and events. onTabChanged recolours every tab indicator.
 * initTabs puts a badge on each tab, and the fourth badge shows an unread count. onResume reads
 * that count from the database, and the IntValueEvent subscriber updates it while the activity is
 * registered on the bus between onResume and onPause. Back press needs two presses within two
 * seconds to finish, and the process is killed afterwards.
 */
package com.obneno.sns.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.api.ApiTest;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.conversation.DatabaseHelper;
import com.obneno.sns.event.AppLaunchEvent;
import com.obneno.sns.event.DelayedLaunchEvent;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.event.IntValueEvent;
import com.obneno.sns.ui.base.BaseActivity;
import com.obneno.sns.ui.common.activity.GuideActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DensityUtil;
import com.obneno.sns.util.RawDataImporter;
import com.obneno.sns.widget.BadgeView;
import com.obneno.sns.widget.PersistTabHost;
import com.squareup.otto.Subscribe;

public class MainActivity extends BaseActivity implements
        TabHost.OnTabChangeListener {
    @Bind(R.id.contentLayout) FrameLayout contentLayout;
    @Bind(android.R.id.tabhost) PersistTabHost tabHost;
    @Bind(R.id.img_add) ImageView img_add;
    private long lastBackPressTime = 0;
    /**
     * Sized to five; initTabs fills every slot and passes index i to attachTo along with the tab
     * widget.
     */
    private BadgeView[] badgeViews = new BadgeView[5];

    void startAddActivity(View view) {
        Intent intent = new Intent(this, AddMainActivity.class);
        startActivity(intent);
    }

    /**
     * Builds one tab indicator. Position 0 starts highlighted with the primary colour and selected
     * icon because TabHost shows the first added tab; later highlighting is done by onTabChanged.
     */
    private View createTabView(int position) {
        final View view = View.inflate(this, R.layout.footer_tabs, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(TabConfig.getTitles()[position]);
        ImageView iv_icon = (ImageView) view.findViewById(R.id.img_tabbar_icon);
        if (position == 0) {
            tv_title.setTextColor(AppUtils.getPrimaryColor(this));
            iv_icon.setImageResource(TabConfig.getSelectedIcons()[position]);
        } else {
            iv_icon.setImageResource(TabConfig.getIcons()[position]);
        }
        return view;
    }

    private void initTabs() {
        // setup must run before any addTab; it ties the host to the fragment manager and to the
        // contentLayout container the fragments are shown in.
        tabHost.setup(this, getSupportFragmentManager(), R.id.contentLayout);
        TabWidget tabWidget = tabHost.getTabWidget();
        tabWidget.setDividerDrawable(null);
        tabHost.setOnTabChangedListener(this);
        String[] tabs = TabConfig.getTitles();
        for (int i = 0; i < tabs.length; i++) {
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(tabs[i])
                    .setIndicator(createTabView(i));
            tabHost.addTab(tabSpec, TabConfig.getFragments()[i], null);
            tabHost.setTag(i);
        }
        //disable the third tab
        tabWidget.getChildAt(2).setOnClickListener(null);
        img_add.setOnClickListener(this::startAddActivity);
        for (int i = 0; i < badgeViews.length; i++) {
            badgeViews[i] = new BadgeView(this);
            badgeViews[i].attachTo(tabWidget, i);
            badgeViews[i].setBadgeMargin(
                    0,
                    DensityUtil.dp(getApplicationContext(), 2.0F),
                    DensityUtil.dp(getApplicationContext(), 6.0F),
                    0);
            badgeViews[i].setBadgeCount(0);
        }
    }

    /**
     * Runs one second after finish() from handleBackPress; System.exit is only reached if
     * killProcess has not already ended the process.
     */
    static void forceExit() {
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
        System.exit(0);
    }

    static void postBusEvent() {
        EventBus.post(new DelayedLaunchEvent());
    }

    public void handleBackPress() {
        // lastBackPressTime starts at 0, so the first press always shows the toast. Example: a
        // press at time t stores t; a second press at t+1500 ms finishes, while one at t+2500 ms
        // shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            AppUtils.showToastSafely("再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            finish();
            // kill the process shortly after the activity is finished
            AppUtils.runDelayed(1000, MainActivity::forceExit);
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setTitle("");
        initTabs();
        // An empty stored phone sends the user to the guide screen, and finish() keeps this screen
        // off the back stack. The tabs are already set up by then.
        if (TextUtils.isEmpty(Prefs.getPhone())) {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            ApiTest.initTest(this);
            if (!TextUtils.isEmpty(Prefs.getPhone())) {
                // DelayedLaunchEvent goes out one second later, while AppLaunchEvent is posted at
                // once.
                AppUtils.runDelayed(1000, MainActivity::postBusEvent);
            }
            EventBus.post(new AppLaunchEvent());
            RawDataImporter.fetchIndustries();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register in onResume, so unread events only arrive while the activity is
        // in the foreground.
        EventBus.getBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // badgeViews[3] is filled by initTabs in onCreate. The check also guards registration, so
        // the unread subscriber is registered only when that badge exists, and the count is
        // re-read from the database on every resume.
        if (badgeViews[3] != null) {
            EventBus.getBus().register(this);
            badgeViews[3].setBadgeCount(DatabaseHelper.getInstance().getUnreadCount());
        }
    }

    @Override
    public void onTabChanged(String tabId) {
        TabWidget tabWidget = tabHost.getTabWidget();
        // Walks every tab child, resetting colour and icon and highlighting only the current tab.
        // The TabConfig icon arrays are indexed by child position, so they need an entry for each
        // tab.
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            View view = tabWidget.getChildAt(i);
            ImageView iv_icon = (ImageView) view
                    .findViewById(R.id.img_tabbar_icon);
            TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
            if (i == tabHost.getCurrentTab()) {
                tv_title.setTextColor(AppUtils.getPrimaryColor(this));
                iv_icon.setImageResource(TabConfig.getSelectedIcons()[i]);
            } else {
                tv_title.setTextColor(ContextCompat.getColor(this, R.color.text_color_grey));
                iv_icon.setImageResource(TabConfig.getIcons()[i]);
            }
        }
    }

    /**
     * Receives IntValueEvent from the bus while registered and shows its value on the fourth tab's
     * badge.
     */
    @Subscribe
    public void unread(IntValueEvent event) {
        badgeViews[3].setBadgeCount(event.value);
    }
}
