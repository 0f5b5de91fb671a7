/*
 * Adds scroll handling to a toolbar screen: when the subclass also implements ScrollCallback,
 * setContentView applies its nested-scrolling choice to the scroll view, and getDelayedViewId
 * names that view.
 */
package com.obneno.sns.ui.base.activity;

import android.support.v4.view.ViewCompat;
import android.view.View;

import com.obneno.sns.api.ApiWrapper;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;

/**
 * Toolbar screen whose scroll view (ScrollCallback) stays hidden behind the loading popup until
 * showContent is called.
 */
public abstract class BaseScrollActivity extends HomeUpToolbarActivity {
    /**
     * Exposes the inherited api under a public name; the value is captured when the instance is
     * constructed.
     */
    public final ApiWrapper apiService = api;

    public int getDelayedViewId() {
        // Throws ClassCastException unless the subclass implements ScrollCallback.
        return ((ScrollCallback) this).getScrollViewId();
    }

    public void showContent() {
        dismissPopup();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (this instanceof ScrollCallback) {
            ScrollCallback callback = (ScrollCallback) this;
            View scrollView = findViewById(callback.getScrollViewId());
            // A layout without that id is left as it is instead of failing.
            if (scrollView != null) {
                ViewCompat.setNestedScrollingEnabled(scrollView, callback.isNestedScroll());
            }
        }
    }
}
