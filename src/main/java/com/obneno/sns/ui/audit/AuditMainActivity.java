/*
 * Tabbed hub for the audit screens. onCreate binds the views and builds one tab per
 * AuditTypeConfig title, each hosting the fragment class at the same index in contentLayout, then
 * selects the tab given by the audit_type extra, 0 by default. Tab icons follow the selection:
 * onTabChanged gives the current tab the audited icon and every other tab the plain one. The
 * AuditTypeConfig arrays are read by the same index, so each must be at least as long as the
 * titles array.
 */
package com.obneno.sns.ui.audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.widget.PersistTabHost;

public class AuditMainActivity extends HomeUpToolbarActivity implements TabHost.OnTabChangeListener {

    @Bind(android.R.id.tabcontent)
    FrameLayout tabContent;
    @Bind(android.R.id.tabhost)
    PersistTabHost tabHost;
    @Bind(R.id.contentLayout)
    FrameLayout contentLayout;

    /**
     * Unlike start, this lets the caller choose the opening tab; the value is a tab index handed
     * straight to setCurrentTab.
     */
    public static Intent createIntent(Context context,int auditType) {
        Intent intent = new Intent(context, AuditMainActivity.class);
        intent.putExtra("audit_type",auditType);
        return intent;
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, AuditMainActivity.class));
    }

    private void setupTabs() {
        // The fragment manager and contentLayout are passed to the host before any tab is added,
        // since each tab's fragment is shown in that container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.contentLayout);
        tabHost.getTabWidget().setDividerDrawable(null);
        tabHost.setOnTabChangedListener(this);

        final String[] titles = AuditTypeConfig.getTitles();
        for (int i = 0; i < titles.length; ++i) {
            TabHost.TabSpec tab = tabHost.newTabSpec(titles[i]).setIndicator(createTabView(i));
            tabHost.addTab(tab, AuditTypeConfig.getFragmentClasses()[i], null);
            // Each pass overwrites the tag, so after the loop it holds the last index,
            // titles.length - 1.
            tabHost.setTag(i);
        }
    }

    private View createTabView(int index) {
        View view = View.inflate(this, R.layout.audit_tab_bat, null);
        TextView textView = (TextView) view.
                findViewById(R.id.tv_title);
        textView.setText(AuditTypeConfig.getTitles()[index]);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_icon);
        // Tab 0 starts with the audited icon because it is the first tab added; onTabChanged
        // resets the icons when another tab is chosen.
        if (index == 0)
            imageView.setBackgroundResource(AuditTypeConfig.getAuditedIcons()[index]);
        else
            imageView.setBackgroundResource(AuditTypeConfig.getIcons()[index]);
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_main);
        ButterKnife.bind(this);
        setTitle("认证");
        setupTabs();
        int auditType = getIntent().getIntExtra("audit_type",0);
        // TabHost ignores an index outside the tab range, which leaves the first tab selected.
        tabHost.setCurrentTab(auditType);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.info(String.format("%s =>  New Intent", getClass().getSimpleName()));
    }

    @Override
    public void onTabChanged(String tabId) {
        TabWidget tabWidget = tabHost.getTabWidget();

        // All indicators are reset on each change, so the old selection needs no tracking; for
        // example, moving from tab 0 to tab 2 gives tab 2 the audited icon and tabs 0 and 1 the
        // plain ones.
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            View view = tabWidget.getChildAt(i);
            ImageView imageView = (ImageView) view.
                    findViewById(R.id.iv_icon);
            if (i == tabHost.getCurrentTab()) {
                imageView.setBackgroundResource(AuditTypeConfig.getAuditedIcons()[i]);
            } else {
                imageView.setBackgroundResource(AuditTypeConfig.getIcons()[i]);
            }
        }
    }
}
