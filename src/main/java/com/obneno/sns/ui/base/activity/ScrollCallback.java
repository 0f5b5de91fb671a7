package com.obneno.sns.ui.base.activity;

import com.obneno.sns.ui.base.DelayedViewHost;

/**
 * A BaseScrollActivity that implements this keeps its scroll view hidden until showContent.
 */
public interface ScrollCallback extends DelayedViewHost {
    boolean isScrollable();

    int getScrollViewId();

    boolean isNestedScroll();
}
