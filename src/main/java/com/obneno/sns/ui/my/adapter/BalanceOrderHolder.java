/*
 * Binds one balance ledger entry into the item_order card. It shows the price, the order-type
 * title, the formatted update time and the state text, and colours the state by whether the order
 * is still in the paying state. The CommonHolder base inflates the layout named by @LayoutId and
 * fills the @ViewId fields that bindData uses.
 */
package com.obneno.sns.ui.my.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.obneno.sns.R;
import com.obneno.sns.model.BalanceOrder;
import com.obneno.sns.util.DateUtils;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

/**
 * 流水记录卡片
 */
@LayoutId(R.layout.item_order)
public class BalanceOrderHolder extends CommonHolder<BalanceOrder> {

    @ViewId(R.id.tv_description)
    TextView tv_description;

    @ViewId(R.id.tv_update_at)
    TextView tv_update_at;

    @ViewId(R.id.tv_price)
    TextView tv_price;

    @ViewId(R.id.tv_state)
    TextView tv_state;

    public BalanceOrderHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(BalanceOrder order) {
        tv_price.setText(order.price);
        tv_description.setText(order.getOrderTypeTitle());
        tv_update_at.setText(DateUtils.formatTime(order.update_at));
        // The text comes from getState() while the colour below is chosen from the numeric state
        // field. Both branches set a colour because a recycled holder would otherwise keep the
        // previous row's colour.
        tv_state.setText(order.getState());
        // 0: 支付中
        if (order.state == 0) {
            tv_state.setTextColor(ContextCompat.getColor(getItemView().getContext(), R.color.paymentting));
        } else {
            tv_state.setTextColor(ContextCompat.getColor(getItemView().getContext(), R.color.md_light_blue_400));
        }
    }
}
