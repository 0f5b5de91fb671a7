/*
 * Stand-in for the Paginate library: endless paging of a ListView or GridView.
 */
package com.paginate.abslistview;

import android.widget.AbsListView;

import com.paginate.Paginate;

public final class AbsListViewPaginate extends Paginate {
    AbsListViewPaginate(AbsListView listView, Callbacks callbacks, int threshold) {
        super(callbacks, threshold);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                check(first + visible - 1, total);
            }
        });
        check(-1, 0);
    }

    public static final class Builder {
        private final AbsListView listView;
        private final Callbacks callbacks;
        private int threshold = 5;

        public Builder(AbsListView listView, Callbacks callbacks) {
            this.listView = listView;
            this.callbacks = callbacks;
        }

        /**
         * In the Paginate library this option shows a loading row below the list while a page
         * loads; this stub ignores the flag and never adds that row.
         */
        public Builder addLoadingListItem(boolean add) {
            return this;
        }

        public Builder setLoadingTriggerThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public Paginate build() {
            return new AbsListViewPaginate(listView, callbacks, threshold);
        }
    }
}
