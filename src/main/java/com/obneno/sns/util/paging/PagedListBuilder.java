/*
 * Fluent setters collect the parts of a PagedListLoader, and build passes them on in one
 * constructor call. Defaults are cache disabled and auto-load on. The list view and refresh layout
 * must be set before build, because the loader's constructor calls methods on both.
 */
package com.obneno.sns.util.paging;

import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.widget.ListView;

import com.norbevex.commonadapter.library.adapter.CommonListAdapter;

/**
 * 分页列表构造器
 */
public class PagedListBuilder<T> {

    private SwipeRefreshLayout refreshLayout;
    private ListView listView;
    private CommonListAdapter<T, ?> adapter;
    private String cacheKey;
    private boolean cacheEnabled = false;
    private boolean autoLoad = true;
    private PageSource<T> source;
    private LoadMoreCallback callback;

    public PagedListBuilder() {
    }

    public PagedListLoader<T> build() {
        // An empty key is replaced by one derived from the clock: at 72,000,000 ms it becomes
        // "2000_cache", so builds within the same 36,000 ms span share a key.
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = (System.currentTimeMillis() / 36000L) + "_cache";
        }
        // Each call makes a new loader, which takes over the list view's adapter and the layout's
        // refresh listener.
        return new PagedListLoader<>(cacheKey, listView, refreshLayout, adapter, source, cacheEnabled, autoLoad, callback);
    }

    public PagedListBuilder<T> setRefreshLayout(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        return this;
    }

    public PagedListBuilder<T> setListView(ListView listView) {
        this.listView = listView;
        return this;
    }

    public PagedListBuilder<T> setCallback(LoadMoreCallback callback) {
        this.callback = callback;
        return this;
    }

    public PagedListBuilder<T> setSource(PageSource<T> source) {
        this.source = source;
        return this;
    }

    public PagedListBuilder<T> setAdapter(CommonListAdapter<T, ?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public PagedListBuilder<T> setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    public PagedListBuilder<T> setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        return this;
    }
}
