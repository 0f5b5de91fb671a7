/*
 * Home-up toolbar activity with the swipe-back gesture always on; being final, the override cannot
 * be turned off by subclasses.
 */
package com.obneno.sns.ui.base;

public class SwipeBackToolbarActivity extends HomeUpToolbarActivity {
    @Override
    public final boolean isSwipeBackEnabled() {
        return true;
    }
}
