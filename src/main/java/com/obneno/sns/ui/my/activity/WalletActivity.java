/*
 * Shows the user's wallet balance and a short list of balance orders, with links to recharge,
 * withdraw and the full order list. onResume calls loadWallet each time the screen returns, so
 * both requests rerun. Their callbacks then refresh the balance text and replace the list
 * contents.
 */
package com.obneno.sns.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obneno.sns.R;
import com.obneno.sns.model.BalanceOrder;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.my.adapter.BalanceOrderHolder;
import com.obneno.sns.widget.ScrollableListView;
import com.norbevex.commonadapter.library.adapter.CommonListAdapter;

import java.util.List;

public class WalletActivity extends SwipeBackToolbarActivity {
    @Bind(R.id.tv_balance)       TextView           tv_balance;
    @Bind(R.id.toolbar)          Toolbar            toolbar;
    @Bind(R.id.lv_order)         ScrollableListView lv_order;
    @Bind(R.id.ll_listview_empty) LinearLayout      ll_listview_empty;
    @Bind(R.id.tv_more_order)     TextView          tv_more_order;
    /**
     * Created in onCreate before any load, because showOrders writes to it.
     */
    CommonListAdapter<BalanceOrder, BalanceOrderHolder> adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    void showBalance(Double balance) {
        // Formats to two decimals, so 12.5 is shown as 12.50.
        tv_balance.setText(String.format("%.2f", balance));
    }

    /**
     * Replaces the whole list. The "more" link is hidden when the result is empty, while the
     * list's empty view shows the placeholder.
     */
    void showOrders(List result) {
        adapter.clear();
        adapter.addAll(result);
        adapter.notifyDataSetChanged();
        if (adapter.getCount() == 0) {
            tv_more_order.setVisibility(View.GONE);
        } else {
            tv_more_order.setVisibility(View.VISIBLE);
        }
    }

    private void loadWallet() {
        subscribe2(api.balanceTotal(), WalletBalanceAction.create(this));
        // balanceFindByUser is called with 0 and 5; the full list is reached through onMoreOrder.
        subscribe2(api.balanceFindByUser(0, 5), WalletListAction.create(this));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);
        setTitle("我的钱包");
        adapter = new CommonListAdapter<BalanceOrder, BalanceOrderHolder>(this, BalanceOrderHolder.class);

        lv_order.setAdapter(adapter);
        lv_order.setEmptyView(ll_listview_empty);
        lv_order.setOnItemClickListener(new WalletOrderItemClick(this));
    }

    @OnClick(R.id.tv_more_order) void onMoreOrder() {
        OrderListActivity.start(this);
    }

    @Override protected void onResume() {
        super.onResume();
        loadWallet();
    }

    public void recharge(View view) {
        // Opens the recharge screen with request code 1001. This class does not override
        // onActivityResult, but onResume reloads the balance when the user returns.
        startActivityForResult(new Intent(this, WalletRechargeActivity.class), 1001);
    }

    public void withDraw(View view) {
        WithDrawActivity.start(this);
    }
}
