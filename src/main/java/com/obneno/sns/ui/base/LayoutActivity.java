/*
 * Base activity that inflates the layout named by getLayoutId in onCreate and installs that
 * layout's R.id.toolbar as the action bar. When isHomeUpEnabled returns true it shows the up
 * arrow, and onOptionsItemSelected turns a tap on it into a back press.
 */
package com.obneno.sns.ui.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.obneno.sns.R;

public abstract class LayoutActivity extends BaseActivity {

    protected Toolbar toolbar;

    public boolean isHomeUpEnabled() {
        return false;
    }

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass setContentView directly, so a subclass override of setContentView
        // is skipped.
        super.setContentView(getLayoutId());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // A NullPointerException from this call is replaced with one whose message comes from the
        // errorToolbarNotIncluded string.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
