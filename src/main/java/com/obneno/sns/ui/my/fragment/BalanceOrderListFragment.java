/*
 * Shows the balance orders from api.balanceFindByUser as one unpaged list built on ListFragment.
 * createAdapter builds the adapter and keeps it in orderAdapter. onDataReady later attaches a
 * click listener to that adapter, which opens OrderActivity for the tapped order. createAdapter
 * therefore has to run before onDataReady, or onDataReady reads a null field.
 */
package com.obneno.sns.ui.my.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.obneno.sns.R;
import com.obneno.sns.model.BalanceOrder;
import com.obneno.sns.ui.fragment.ListFragment;
import com.obneno.sns.ui.my.adapter.BalanceOrderHolder;
import com.obneno.sns.ui.sd.common.activity.OrderActivity;
import com.obneno.sns.util.paging.SectionKind;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

import java.util.List;

import rx.Observable;

/**
 * 余额订单列表
 */
public class BalanceOrderListFragment extends ListFragment<BalanceOrder> {

    private CommonAdapter<BalanceOrder, BalanceOrderHolder> orderAdapter;

    /**
     * 创建并添加到指定容器中
     */
    public static BalanceOrderListFragment newInstance(final AppCompatActivity activity, final int containerId) {
        final BalanceOrderListFragment fragment = new BalanceOrderListFragment();
        // commit() schedules the transaction rather than running it at once, so the fragment is
        // not yet attached when it is returned.
        activity
            .getSupportFragmentManager()
            .beginTransaction()
            .add(containerId, fragment)
            .commit();
        return fragment;
    }

    /**
     * No arguments are read, because this list needs no user id or type.
     */
    @Override
    public void readArguments(final Bundle bundle) {

    }

    @Override
    public Observable<List<BalanceOrder>> loadPage(final int pageIndex, final int pageSize) {
        return api.balanceFindByUser(pageIndex, pageSize);
    }

    @Override
    protected boolean isPagingEnabled() {
        return false;
    }

    @Override
    protected SectionKind getSourceType() {
        return null;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order_list;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rv_order_list;
    }

    @Override
    public int getRefreshLayoutId() {
        return R.id.srl_refresh;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        orderAdapter = new CommonAdapter<>(getActivity(), BalanceOrderHolder.class);
        return orderAdapter;
    }

    @Override
    public int getEmptyViewId() {
        return R.id.ll_listview_empty;
    }

    @Override
    public void onDataReady() {
        // BalanceOrderClickListener routes each item click back to onOrderClick with the position
        // and the item.
        orderAdapter.setOnItemClickListener(BalanceOrderClickListener.create(this));
    }

    void onOrderClick(final int position, final BalanceOrder order) {
        // Only order_id is used. The position is ignored, and 0 is passed as the last argument.
        OrderActivity.startById(getActivity(), order.order_id, 0);
    }
}
