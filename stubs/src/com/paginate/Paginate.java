/*
 * Stand-in for the Paginate library (endless lists): calls onLoadMore when the end of a
 * RecyclerView or AbsListView comes near, unless a page is loading or all pages are loaded.
 */
package com.paginate;

import android.support.v7.widget.RecyclerView;
import android.widget.AbsListView;

import com.paginate.abslistview.AbsListViewPaginate;
import com.paginate.recycler.RecyclerPaginate;

public abstract class Paginate {
    public interface Callbacks {
        void onLoadMore();

        boolean isLoading();

        boolean hasLoadedAllItems();
    }

    protected final Callbacks callbacks;
    protected final int threshold;
    protected boolean hasMoreDataToLoad = true;

    protected Paginate(Callbacks callbacks, int threshold) {
        this.callbacks = callbacks;
        this.threshold = threshold;
    }

    public static RecyclerPaginate.Builder with(RecyclerView recyclerView, Callbacks callbacks) {
        return new RecyclerPaginate.Builder(recyclerView, callbacks);
    }

    public static AbsListViewPaginate.Builder with(AbsListView listView, Callbacks callbacks) {
        return new AbsListViewPaginate.Builder(listView, callbacks);
    }

    public void setHasMoreDataToLoad(boolean hasMoreDataToLoad) {
        this.hasMoreDataToLoad = hasMoreDataToLoad;
    }

    /** Asks for the next page when the last visible item is within the threshold of the end. */
    protected void check(int lastVisible, int count) {
        if (callbacks.isLoading() || callbacks.hasLoadedAllItems()) {
            return;
        }
        if (count == 0 || lastVisible + threshold >= count - 1) {
            callbacks.onLoadMore();
        }
    }
}
