/*
 * Collects the list view, refresh layout, adapter and page source together with cache, refresh and
 * paging options; build passes them to a RecyclerPageLoader constructor. The four view and source
 * fields are package-visible and have no setter here.
 */
package com.obneno.sns.util.paging;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

public class PagingBuilder<T> {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView.Adapter adapter;
    PageSource2<? extends T> source;
    private String cacheKey;
    private boolean forceRefresh = false;
    private boolean cacheEnabled = true;
    private boolean pagingEnabled = true;
    private RefreshListener refreshCallback;

    public RecyclerPageLoader<? extends T> build() {
        if (TextUtils.isEmpty(cacheKey)) {
            // Without a key, one is derived from the clock in 36-second buckets: 1,000,000,000 ms
            // / 36000 = 27777, giving 27777_cache.
            cacheKey = (System.currentTimeMillis() / 36000L) + "_cache";
        }
        RecyclerPageLoader<? extends T> loader = new RecyclerPageLoader<>(cacheKey, recyclerView, swipeRefreshLayout, adapter, source, forceRefresh, pagingEnabled, refreshCallback);
        return loader;
    }

    public PagingBuilder<T> setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public PagingBuilder<T> setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
        return this;
    }

    public PagingBuilder<T> setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    /**
     * Alias of setForceRefresh.
     */
    public PagingBuilder<T> setAutoRefresh(boolean autoRefresh) {
        return setForceRefresh(autoRefresh);
    }

    public PagingBuilder<T> setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
        return this;
    }

    /**
     * Alias of setCacheKey, so the source name becomes the cache key.
     */
    public PagingBuilder<T> setSourceName(String sourceName) {
        return setCacheKey(sourceName);
    }
}
