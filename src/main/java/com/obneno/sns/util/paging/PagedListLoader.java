/*
 * Drives a ListView with pull-to-refresh and infinite scroll. The Paginate library asks isLoading
 * and hasLoadedAllItems and calls onLoadMore near the end of the list, while SwipeRefreshLayout
 * calls onRefresh. Both paths go through loadPage, which fetches the current page from the
 * PageSource, optionally through PageCache, and hands each result to handleResult on the main
 * thread. handleResult clears the adapter for page 0 and appends items. It then either advances
 * page or switches pagination off when a short page or a cached page arrives.
 */
package com.obneno.sns.util.paging;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import com.paginate.abslistview.AbsListViewPaginate;
import com.paginate.Paginate;
import com.obneno.sns.api.FlatHandler;
import com.norbevex.commonadapter.library.adapter.CommonListAdapter;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 分页列表加载器
 */
public class PagedListLoader<T> implements SwipeRefreshLayout.OnRefreshListener, Paginate.Callbacks {

    private final String cacheKey;
    private CommonListAdapter<T, ?> adapter;
    private boolean loading = false;
    /**
     * True means everything is loaded. This is the value hasLoadedAllItems reports.
     */
    private boolean hasMore = false;
    /**
     * Index of the next page to request. Only handleResult advances it and only onRefresh resets
     * it.
     */
    private int page = 0;
    private int pageSize = 15;
    private Paginate pagination;
    private SwipeRefreshLayout refreshLayout;
    private final boolean cacheEnabled;
    private PageSource<T> source;
    private LoadMoreCallback callback;

    /**
     * 创建加载器，可配置 ListView、SwipeRefreshLayout、分页加载器
     */
    public PagedListLoader(
            String listId,
            ListView listView,
            SwipeRefreshLayout refreshView,
            CommonListAdapter<T, ?> adapter,
            PageSource<T> source,
            boolean cacheEnabled,
            boolean autoLoad,
            LoadMoreCallback callback) {
        this.refreshLayout = refreshView;
        this.source = source;
        this.cacheKey = listId;
        this.adapter = adapter;
        this.cacheEnabled = cacheEnabled;
        this.callback = callback;
        listView.setAdapter(adapter);
        refreshView.setOnRefreshListener(this);
        AbsListViewPaginate.Builder builder = Paginate
                .with(listView, this)
                .addLoadingListItem(true);
        if (!autoLoad) {
            // 不自动加载时传入 0
            builder.setLoadingTriggerThreshold(0);
        }
        this.pagination = builder.build();
    }

    private PageResult<? extends T> wrapPage(List<? extends T> source) {
        return new PageResult<>(source, false, this.page);
    }

    @Override // from SwipeRefreshLayout.OnRefreshListener=> 下拉刷新触发事件
    public void onRefresh() {
        // All paging state is reset before loading, so the page-0 result replaces the list instead
        // of being appended.
        this.page = 0;
        this.pagination.setHasMoreDataToLoad(true); // 重新开启无限滚动
        this.loading = false;
        this.hasMore = false;
        loadPage();
    }

    @Override // from Paginate.Callbacks => 加载更多
    public void onLoadMore() {
        loadPage();
    }

    @Override // from Paginate.Callbacks => 是否正在加载
    public boolean isLoading() {
        return this.loading;
    }

    @Override // from Paginate.Callbacks => 是否已加载全部
    public boolean hasLoadedAllItems() {
        return this.hasMore;
    }

    // 加载资源接口
    private synchronized void loadPage() {
        final int requestedPage = page;
        // requestedPage is captured because page can change before the map runs. With caching,
        // page 0 can emit twice: first the cache, then the network.
        Observable<PageResult<? extends T>> pageObservable = cacheEnabled
                ? PageCache.withCache(cacheKey, page, source.requestPage(page, pageSize))
                : source.requestPage(page, pageSize).<PageResult<? extends T>>map(
                        list -> new PageResult<>(list, false, requestedPage));
        pageObservable
                .doOnRequest(this::markLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onPageLoaded,
                        this::handleError);
    }

    // 加载完成一页数据
    private void onPageLoaded(PageResult<? extends T> result) {
        handleResult(result);
        // This runs after the result is applied, so a cached page 0 clears loading even though its
        // network half is still pending.
        this.loading = false; // 加载状态设置为 false
    }

    // 设置正在加载标志位
    private void markLoading(Long val){
        this.loading = true;
    }

    private void handleError(Throwable error) {
        // page and pagination are left unchanged, so the next onLoadMore or refresh asks for the
        // same page again.
        FlatHandler.handleError(error);
        this.loading = false; // 加载状态设置为 false
        refreshLayout.setRefreshing(false);
    }

    // 处理网络请求或缓存结果
    private synchronized void handleResult(PageResult<? extends T> result) {
        if (result.page == 0) {
            clearItems(); // 如果是刷新，则先清空列表
            if (!result.fromCache) {
                // 第一页若不是缓存数据的话，则重新开启无限滚动
                this.pagination.setHasMoreDataToLoad(true);
                this.hasMore = false;
                this.refreshLayout.setRefreshing(false);
            }
        } else {
            this.refreshLayout.setRefreshing(false);
        }
        // 添加新增数据
        addItems(result.items);
        this.adapter.notifyDataSetChanged();

        // 数据量 < pageSize 表示到底了，则取消分页加载
        if (result.items.size() < this.pageSize) {
            this.hasMore = true; // 标记已到底
            this.pagination.setHasMoreDataToLoad(false); // 关闭无限滚动
            if (this.callback != null) {
                this.callback.onNeedMore();
            }
        } else {
            // A full cached page 0 stops pagination, so page 1 is not requested before the network
            // copy of page 0 arrives. That copy re-enables pagination and moves page to 1.
            if (result.fromCache) {
                // 缓存数据不继续自动加载下一页
                this.hasMore = true;
                this.pagination.setHasMoreDataToLoad(false); // 关闭无限滚动
            } else {
                this.page++; // 加载页面 +1
                this.hasMore = false; // 还可以进行加载更多
            }
        }
    }

    /**
     * 清空列表
     */
    private void clearItems() {
        this.adapter.clear();
    }

    /**
     * 添加列表项
     *
     * @param items 新增项
     */
    private void addItems(List<? extends T> items) {
        adapter.addAll(items);
    }

}
