/*
 * Toolbar activity with the home-up arrow always on and swipe-back off unless a subclass overrides
 * it.
 */
package com.obneno.sns.ui.base;

public abstract class HomeUpToolbarActivity extends ToolbarActivity {
    @Override
    public final boolean isHomeUpEnabled() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }
}
