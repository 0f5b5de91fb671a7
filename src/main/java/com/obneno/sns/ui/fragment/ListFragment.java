/*
 * Base fragment for a list whose pages come from a RecyclerPageLoader. Subclasses supply the
 * layout and view IDs, the adapter, the page-loading Observable and argument parsing. onCreate
 * reads the arguments, and onViewCreated looks up the widgets again for each new view. The first
 * load starts only when the view is ready, the fragment is visible and no load has run yet.
 * Whichever of onViewCreated or setUserVisibleHint brings those flags together last starts it.
 * onDestroyView resets the flags so that a recreated view loads again.
 */
package com.obneno.sns.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obneno.sns.R;
import com.obneno.sns.util.paging.RecyclerPageLoader;
import com.obneno.sns.util.paging.SectionKind;
import com.obneno.sns.widget.ListDividerDecoration;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * 列表视图的 Fragment
 *
 * @param <T> Adapter 所使用的数据类型
 */
public abstract class ListFragment<T> extends RxFragment {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView.Adapter adapter;
    private View emptyView;
    private RecyclerPageLoader<? extends T> pagingController;
    // 可见状态
    private boolean visibleToUser = true;
    /**
     * True only between onViewCreated and onDestroyView; it keeps startPaging from running before
     * the widgets have been looked up.
     */
    private boolean viewReady = false;
    // 是否需要为此 Fragment 加载数据
    private boolean needsFirstLoad = true;
    // 刷新回调
    private Action1<Boolean> refreshCallback;

    // 回调 Empty View 显示状态
    private void notifyRefresh(Boolean isEmpty) {
        if (refreshCallback != null) {
            refreshCallback.call(isEmpty);
        }
    }

    /**
     * 获取 Fragment 对应的 Layout 资源文件 ID
     */
    public abstract int getLayoutRes();

    /**
     * 根据给定的 ID 获取 View
     *
     * @param id View ID
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        // getView() is non-null only between onCreateView and onDestroyView, so call this only in
        // that window.
        return (V) getView().findViewById(id);
    }

    /**
     * Gives the enum constant's name as the loader's source name; a null kind gives null.
     */
    String sourceName(SectionKind kind) {
        return kind == null ? null : kind.name();
    }

    /**
     * 由子类实现的分页加载方法
     *
     * @param currentPage 当前页面
     * @param pageSize    页面大小
     */
    public abstract Observable<? extends List<? extends T>> loadPage(int currentPage, int pageSize);

    /**
     * 读取 Fragment 的后台参数（由 newInstance() 传来的参数）
     */
    public abstract void readArguments(Bundle arguments);

    /**
     * The field is set before getRecyclerView, so a first-time list setup attaches this adapter
     * instead of calling createAdapter; onDataReady runs on every call.
     */
    public void setAdapter2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        RecyclerView rv = getRecyclerView();
        rv.setAdapter(this.adapter);
        onDataReady();
    }

    /**
     * 获取绑定数据列表的资源 ID
     */
    public abstract int getRecyclerViewId();

    /**
     * 获取绑定刷新操作的布局文件 ID
     */
    public abstract int getRefreshLayoutId();

    public abstract RecyclerView.Adapter createAdapter();

    /**
     * 获取 Empty View 的资源 ID
     */
    public abstract int getEmptyViewId();

    /**
     * 数据加载完毕
     */
    public abstract void onDataReady();

    /**
     * 当前 Fragment 所绑定的数据源类型
     */
    protected abstract SectionKind getSourceType();

    /**
     * createAdapter is called only while the field is null; later calls return the same instance
     * until setAdapter2 replaces it.
     */
    public RecyclerView.Adapter getAdapter() {
        if (this.adapter == null)
            this.adapter = createAdapter();
        return this.adapter;
    }

    /**
     * Configured once per view: onViewCreated clears the field, so a new view's list gets its
     * adapter, a vertical LinearLayoutManager and a divider again.
     */
    public RecyclerView getRecyclerView() {
        if (null == recyclerView) {
            recyclerView = findView(getRecyclerViewId());
            recyclerView.setAdapter(getAdapter());
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            RecyclerView.ItemDecoration dividerDecoration = new ListDividerDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.divider));
            recyclerView.addItemDecoration(dividerDecoration);
        }
        return recyclerView;
    }

    /**
     * Hidden when first looked up; startPaging hands it to the loader.
     */
    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = findView(getEmptyViewId());
            emptyView.setVisibility(View.GONE);// 初始隐藏
        }
        return emptyView;
    }

    /**
     * 是否启动分页功能
     */
    protected abstract boolean isPagingEnabled();

    /**
     * The colour scheme is applied on each fresh lookup, which means once per view.
     */
    public SwipeRefreshLayout getRefreshLayout() {
        if (refreshLayout == null) {
            refreshLayout = findView(getRefreshLayoutId());
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
        return refreshLayout;
    }

    /**
     * 初始化分页控制器，启动数据加载
     */
    public void startPaging() {
        // Does nothing while the adapter field is null; after onViewCreated it is normally set,
        // because getRecyclerView calls getAdapter.
        if (adapter != null) {
            // A load of the loader replaced here would otherwise answer into the same list.
            if (pagingController != null) {
                pagingController.cancel();
            }
            // Reads the recyclerView and refreshLayout fields directly, so onViewCreated must have
            // resolved them first; auto refresh is off, and the load is started by the explicit
            // onRefresh below.
            pagingController = RecyclerPageLoader
                    .newBuilder(recyclerView, refreshLayout, getAdapter(), this::loadPage)
                    .setAutoRefresh(false)
                    .setPagingEnabled(isPagingEnabled())
                    .setSourceName(sourceName(getSourceType())).build();
            pagingController.setEmptyView(getEmptyView());
            pagingController.onRefresh();
            pagingController.setEmptyCallback(this::notifyRefresh);
            // The swipe spinner is switched off right after the load is started.
            if (getRefreshLayout() != null) {
                getRefreshLayout().setRefreshing(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever the request code, calls onRefresh, so startPaging must already
        // have created the loader.
        if (resultCode == Activity.RESULT_OK) {
            pagingController.onRefresh();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments(getArguments());
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutRes(), container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loader is bound to this view's widgets, so the next view starts its own.
        viewReady = false;
        needsFirstLoad = true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        // The cached widgets belong to the destroyed view, so they are cleared and the getters
        // look them up again in the new one.
        recyclerView = null;
        refreshLayout = null;
        emptyView = null;
        recyclerView = getRecyclerView();
        refreshLayout = getRefreshLayout();
        // onDataReady runs on each view creation whether or not this call started the first load.
        if (recyclerView != null && adapter != null) {
            // 启动数据加载
            if (visibleToUser && viewReady && needsFirstLoad) {
                startPaging();
                needsFirstLoad = false;
            }
            onDataReady();
        }
    }

    /**
     * 底层 Fragment 可视状态变更
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // Covers a view that became ready while hidden. For example, a page created off screen
        // with visibleToUser false skips loading in onViewCreated; a later
        // setUserVisibleHint(true) starts paging here and clears needsFirstLoad.
        if (visibleToUser && viewReady && needsFirstLoad) {
            startPaging();
            needsFirstLoad = false;
        }
    }
}
