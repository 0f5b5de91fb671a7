package com.obneno.sns.ui.common.fragment;

public interface ShareListener {
    /**
     * Called when the share tab is tapped. Without a listener the tab does nothing.
     */
    void onShare();
}
