/*
 * RecyclerView counterpart of PagedListLoader, with the same page, loading and hasMore state and
 * the same loadPage and handleResult flow. Some parts are optional: the refresh layout may be
 * null, and an empty view and an empty callback report whether page 0 came back empty. The
 * RecyclerView is hidden while the first page is empty. The latest subscription is kept so that
 * cancel can drop its result. When a short page marks the end, RefreshListener.refresh is called.
 */
package com.obneno.sns.util.paging;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.paginate.Paginate;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.ui.adapter.compat.AdapterUtils;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 分页列表加载器
 */
public class RecyclerPageLoader<T> implements SwipeRefreshLayout.OnRefreshListener, Paginate.Callbacks {

    private RecyclerView recyclerView;
    private final String cacheKey;
    private RecyclerView.Adapter adapter;
    private boolean loading = false;
    /**
     * True means all items are loaded. It is reported to Paginate through hasLoadedAllItems.
     */
    private boolean hasMore = false;
    private int page = 0;
    private int pageSize = 15;
    private Paginate pagination;
    private SwipeRefreshLayout refreshLayout;
    private final boolean cacheEnabled;
    private PageSource2<? extends T> source;
    private RefreshListener callback;
    private View emptyView; // 空视图
    private Action1<Boolean> emptyCallback; // 空置回调
    /**
     * Holds only the most recent loadPage subscription; each new load overwrites it.
     */
    private Subscription request;

    /**
     * 创建加载器，可配置 RecyclerView、SwipeRefreshLayout、分页加载器
     */
    public RecyclerPageLoader(
            String cacheKey,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshView,
            RecyclerView.Adapter adapter,
            PageSource2<T> source,
            boolean cacheEnabled,
            boolean autoLoad,
            RefreshListener callback) {
        this.refreshLayout = refreshView;
        this.source = source;
        this.cacheKey = cacheKey;
        this.adapter = adapter;
        this.cacheEnabled = cacheEnabled;
        this.callback = callback;
        this.recyclerView = recyclerView;
        // recyclerView is required here: it receives the adapter and is passed to Paginate.
        recyclerView.setAdapter(adapter);
        // Registers onRefresh only when a refresh layout was given. Without one, no pull gesture
        // calls onRefresh.
        withRefreshLayout(this::bindRefresh);
        com.paginate.recycler.RecyclerPaginate.Builder builder = Paginate
                .with(recyclerView, this)
                .addLoadingListItem(true);
        if (!autoLoad) {
            // 不自动加载时传入 0
            builder.setLoadingTriggerThreshold(0);
        }
        this.pagination = builder.build();
    }

    PageResult<? extends T> wrapPage(List<? extends T> source) {
        return new PageResult<>(source, false, this.page);
    }

    /**
     * 用于简化新建 {@link RecyclerPageLoader} 的代码
     *
     * @param recyclerView       列表
     * @param swipeRefreshLayout 下拉刷新
     * @param adapter            列表适配器
     * @param source             获取分页数据的回调
     * @param <T>                分页项的类
     * @return 返回一个构造器
     */
    public static <T> PagingBuilder<T> newBuilder(
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout,
            RecyclerView.Adapter adapter,
            PageSource2<? extends T> source) {
        // Sets the four required parts on a new PagingBuilder before returning it.
        PagingBuilder<T> result = new PagingBuilder<>();
        result.recyclerView = recyclerView;
        result.swipeRefreshLayout = swipeRefreshLayout;
        result.adapter = adapter;
        result.source = source;
        return result;
    }

    @Override
    public void onLoadMore() {
        loadPage();
    }

    /**
     * 设置空视图
     *
     * @param emptyView 如果视图没有数据，显示该空视图
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * 设置空视图回调，传递是有没有数据的状态
     *
     * @param callback 是否空置的回调
     */
    public void setEmptyCallback(Action1<Boolean> callback) {
        this.emptyCallback = callback;
    }

    /**
     * 对下拉刷新控件进行处理
     *
     * @param func 返回 void 的函数
     */
    public void withRefreshLayout(Action1<SwipeRefreshLayout> func) {
        // Lets the constructor and callers use the refresh layout without their own null check.
        // func is never called when there is no layout.
        if (this.refreshLayout != null) {
            func.call(this.refreshLayout);
        }
    }

    @Override   // 是否正在加载
    public boolean isLoading() {
        return this.loading;
    }

    @Override // 是否已加载全部
    public boolean hasLoadedAllItems() {
        return this.hasMore;
    }

    @Override // 下拉刷新触发事件
    public void onRefresh() {
        this.page = 0;
        this.pagination.setHasMoreDataToLoad(true); // 重新开启无限滚动
        this.loading = false;
        this.hasMore = false;
        loadPage();
    }

    /**
     * Drops the answer of the request still running, for a loader that another one replaces.
     */
    public void cancel() {
        if (request != null) {
            // Unsubscribing stops onPageLoaded and handleError from running for that request.
            // loading is not reset here.
            request.unsubscribe();
        }
    }

    private void bindRefresh(SwipeRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(this);
    }

    // 加载资源接口
    private synchronized void loadPage() {
        final int requestedPage = page;
        Observable<PageResult<? extends T>> pageObservable = cacheEnabled
                ? PageCache.withCache(cacheKey, page, source.loadPage(page, pageSize))
                : source.loadPage(page, pageSize).<PageResult<? extends T>>map(
                        list -> new PageResult<>(list, false, requestedPage));
        // Stored so that cancel can unsubscribe it. markLoading runs when the subscriber requests
        // items, and its argument is ignored.
        request = pageObservable
                .doOnRequest(this::markLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onPageLoaded,
                        this::handleError);
    }

    // 加载完成一页数据
    void onPageLoaded(PageResult<? extends T> result) {
        handleResult(result);
        this.loading = false; // 加载状态设置为 false
    }

    // 设置正在加载标志位
    void markLoading(Long timestamp){
        this.loading = true;
    }

    // 处理错误
    void handleError(Throwable error) {
        FlatHandler.handleError(error);
        // page stays unchanged, so the next load retries the same page. The spinner is stopped
        // only when a refresh layout exists.
        this.loading = false; // 加载状态设置为 false
        if(refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    // 处理网络请求或缓存结果
    private synchronized void handleResult(PageResult<? extends T> result) {
        // This checks the loader's page, not result.page. An empty result while page is still 0
        // hides the RecyclerView; once page has advanced, any result shows it.
        if (result.items.size() == 0 && this.page == 0) {
            if (this.recyclerView != null) {
                this.recyclerView.setVisibility(View.GONE);
            }
        } else {
            if (this.recyclerView != null) {
                this.recyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (result.page == 0) {
            AdapterUtils.clearAdapter(adapter); // 如果是刷新，则先清空列表
            if (!result.fromCache) {
                // 第一页若不是缓存数据的话，则重新开启无限滚动
                this.pagination.setHasMoreDataToLoad(true);
                this.hasMore = false;
                if (this.refreshLayout != null) {
                    this.refreshLayout.setRefreshing(false);
                }
            }
            // A page-0 result with 0 items shows emptyView and calls emptyCallback with true. With
            // 15 items it hides emptyView and passes false.
            if (this.emptyView != null) {
                this.emptyView.setVisibility(result.items.size() == 0 ? View.VISIBLE : View.GONE);
            }
            if (this.emptyCallback != null) {
                this.emptyCallback.call(result.items.size() == 0);
            }
        } else if (this.refreshLayout != null) {
            this.refreshLayout.setRefreshing(false);
        }
        // 添加新增数据
        AdapterUtils.addAllItems(adapter, result.items);
        this.adapter.notifyDataSetChanged();

        // 数据量 < pageSize 表示到底了，则取消分页加载
        if (result.items.size() < this.pageSize) {
            this.hasMore = true; // 标记已到底
            this.pagination.setHasMoreDataToLoad(false); // 关闭无限滚动
            if (this.callback != null) {
                this.callback.refresh();
            }
        } else if (result.fromCache) {
            // 缓存数据不继续自动加载下一页
            this.hasMore = true;
            this.pagination.setHasMoreDataToLoad(false); // 关闭无限滚动
        } else {
            this.page++; // 加载页面 +1
            this.hasMore = false; // 还可以进行加载更多
        }
    }
}
