/*
 * Keeps one fragment per tab in a shared container and switches tabs by hiding the previous tab's
 * fragment and showing, or first creating, the new one in a single transaction. setup must run
 * before addTab, because addTab reads the context and fragment manager that setup stores. setup
 * also registers the host as its own tab-change listener, so a caller's listener is stored and
 * called after each switch rather than replacing it. lastTab carries the shown tab from one switch
 * to the next.
 */
package com.obneno.sns.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab host whose tabs are fragments that are created once and then hidden and shown, so each
 * keeps its views and state while the user switches tabs.
 */
public class PersistTabHost extends TabHost implements TabHost.OnTabChangeListener {
    /**
     * Kept in the order added; onTabChanged searches it by tag, and when tags repeat the last
     * match wins.
     */
    private final List<FragmentTabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    private FragmentTabInfo lastTab;

    public PersistTabHost(Context context) {
        super(context);
    }

    public PersistTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setup(Context context, FragmentManager manager, int containerId) {
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener listener) {
        // Not passed to super, so the host stays TabHost's listener and forwards each change to
        // this one.
        onTabChangeListener = listener;
    }

    public void addTab(TabSpec tabSpec, Class<?> clazz, android.os.Bundle args) {
        // The TabHost content is an empty view with no minimum size, because what the user sees is
        // the fragment that onTabChanged places in the container.
        tabSpec.setContent(tag -> {
            View view = new View(context);
            view.setMinimumWidth(0);
            view.setMinimumHeight(0);
            return view;
        });
        FragmentTabInfo info = new FragmentTabInfo(tabSpec.getTag(), clazz, args);
        // Picks up a fragment the manager already holds under this tag, so the first switch shows
        // it instead of adding a second copy.
        info.fragment = fragmentManager.findFragmentByTag(info.tag);
        tabs.add(info);
        addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tabId) {
        FragmentTabInfo newTab = null;
        for (FragmentTabInfo info : tabs) {
            if (info.tag.equals(tabId)) {
                newTab = info;
            }
        }
        // Selecting the current tab again, or an unknown tag, changes no fragments, but the
        // caller's listener below still runs.
        if (newTab != null && newTab != lastTab) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (lastTab != null && lastTab.fragment != null) {
                transaction.hide(lastTab.fragment);
            }
            if (newTab.fragment == null) {
                newTab.fragment = Fragment.instantiate(context, newTab.clazz.getName(), newTab.args);
                transaction.add(containerId, newTab.fragment, newTab.tag);
            } else {
                transaction.show(newTab.fragment);
            }
            lastTab = newTab;
            // Unlike commit, this does not throw when the tab changes after the activity's state
            // was saved.
            transaction.commitAllowingStateLoss();
        }
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }
}
