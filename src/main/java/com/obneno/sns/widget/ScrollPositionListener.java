/*
 * Turns RecyclerView scroll callbacks into four empty hooks for subclasses to override; onScrolled
 * is final, so subclasses cannot change the order of the checks.
 */
package com.obneno.sns.widget;

import android.support.v7.widget.RecyclerView;

public abstract class ScrollPositionListener extends RecyclerView.OnScrollListener {

    public void onReachTop() {
    }

    public void onScrollUp() {
    }

    public void onScrollDown() {
    }

    public void onReachBottom() {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Bottom takes priority over top, so a list that cannot scroll either way reports bottom;
        // a zero dy away from both ends reports nothing.
        if (!recyclerView.canScrollVertically(1)) {
            onReachBottom();
        } else if (!recyclerView.canScrollVertically(-1)) {
            onReachTop();
        } else if (dy < 0) {
            onScrollUp();
        } else if (dy > 0) {
            onScrollDown();
        }
    }
}
