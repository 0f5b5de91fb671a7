/*
 * Stand-in for the Paginate library: endless paging of a RecyclerView.
 */
package com.paginate.recycler;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.paginate.Paginate;

public final class RecyclerPaginate extends Paginate {
    private final RecyclerView recyclerView;

    RecyclerPaginate(RecyclerView recyclerView, Callbacks callbacks, int threshold) {
        super(callbacks, threshold);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                checkEnd();
            }
        });
        checkEnd();
    }

    void checkEnd() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int count = manager == null ? 0 : manager.getItemCount();
        int last = manager instanceof LinearLayoutManager
                ? ((LinearLayoutManager) manager).findLastVisibleItemPosition() : count - 1;
        check(last, count);
    }

    public static final class Builder {
        private final RecyclerView recyclerView;
        private final Callbacks callbacks;
        private int threshold = 5;

        public Builder(RecyclerView recyclerView, Callbacks callbacks) {
            this.recyclerView = recyclerView;
            this.callbacks = callbacks;
        }

        /**
         * In the Paginate library this option shows a loading row at the end of the RecyclerView
         * while a page loads; this stub ignores the flag and never adds that row.
         */
        public Builder addLoadingListItem(boolean add) {
            return this;
        }

        public Builder setLoadingTriggerThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public Paginate build() {
            return new RecyclerPaginate(recyclerView, callbacks, threshold);
        }
    }
}
