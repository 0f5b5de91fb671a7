/*
 * Shows the transaction list in the ll_order_list container and rebuilds it each time the screen
 * resumes.
 */
package com.obneno.sns.ui.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.my.fragment.BalanceOrderListFragment;

public class OrderListActivity extends SwipeBackToolbarActivity {

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, OrderListActivity.class), 0);
    }

    @Bind({R.id.ll_order_list}) LinearLayout ll_order_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_list);

        ButterKnife.bind(this);

        setTitle("交易明细");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Empties the container first, so earlier contents are gone before the container id is
        // handed to BalanceOrderListFragment.newInstance.
        ll_order_list.removeAllViews();
        BalanceOrderListFragment.newInstance(this, R.id.ll_order_list);
    }
}
