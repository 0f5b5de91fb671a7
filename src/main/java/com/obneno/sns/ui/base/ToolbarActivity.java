/*
 * Base activity that, on each setContentView, installs the layout's R.id.toolbar as the action
 * bar. If the activity implements DelayedViewHost, it also shows the loading popup and hides the
 * view that the host names. That view becomes visible again in dismissPopup, which also runs when
 * the popup invokes its callback. Unlike LayoutActivity, the subclass supplies the layout by
 * calling setContentView itself.
 */
package com.obneno.sns.ui.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.obneno.sns.R;

public class ToolbarActivity extends BaseActivity {
    protected Toolbar toolbar;
    private View delayedView;

    /**
     * Runs only after the content is set, so the view id can be found in the new layout.
     */
    private void hideDelayedView() {
        if (this instanceof DelayedViewHost) {
            showLoading();
            delayedView = findViewById(((DelayedViewHost) this).getDelayedViewId());
            // INVISIBLE keeps the view's space in the layout while the loading popup covers it.
            delayedView.setVisibility(View.INVISIBLE);
        }
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        try {
            setSupportActionBar(toolbar);
        } catch (NullPointerException e) {
            throw new NullPointerException(getString(R.string.errorToolbarNotIncluded));
        }
        if (isHomeUpEnabled()) {
            ActionBar bar = getSupportActionBar();
            if (bar != null) {
                bar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    public boolean isHomeUpEnabled() {
        return false;
    }

    @Override
    public void dismissPopup() {
        super.dismissPopup();
        // delayedView stays null until hideDelayedView has run, so a dismiss before any
        // setContentView only closes the popup.
        if (this instanceof DelayedViewHost && delayedView != null) delayedView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Toolbar setup has to follow the content, because the toolbar is looked up in the layout
        // just set.
        initToolbar();
        hideDelayedView();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initToolbar();
        hideDelayedView();
    }

}
