/*
 * Implemented by a toolbar activity to name a view that stays hidden while its loading popup
 * shows.
 */
package com.obneno.sns.ui.base;

public interface DelayedViewHost {
    int getDelayedViewId();
}
