/*
 * Adapts the adapter's item-click callback to BalanceOrderListFragment. It casts each clicked item
 * to BalanceOrder and passes it, with its position, to onOrderClick.
 */
package com.obneno.sns.ui.my.fragment;

import com.obneno.sns.model.BalanceOrder;
import com.norbevex.commonadapter.library.adapter.CommonAdapter;

final class BalanceOrderClickListener implements CommonAdapter.OnItemClickListener{
    private final BalanceOrderListFragment fragment;

    private BalanceOrderClickListener(BalanceOrderListFragment fragment) {
        this.fragment = fragment;
    }

    public static CommonAdapter.OnItemClickListener create(BalanceOrderListFragment fragment) {
        return new BalanceOrderClickListener(fragment);
    }

    @Override
    public void onClick(int i, Object balanceOrder) {
        // If the adapter holds anything other than BalanceOrder, this cast throws
        // ClassCastException.
        fragment.onOrderClick(i,(BalanceOrder)balanceOrder);
    }
}
