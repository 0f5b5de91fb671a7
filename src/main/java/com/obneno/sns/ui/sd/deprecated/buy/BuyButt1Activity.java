/*
 * Lets the user pick one of their own products to bid on the purchase given by the "buy_id" extra.
 * onCreate reads that id, sets up the list and its click handler, then loads the user's products
 * through the api on RxSchedulers. Choosing a product in a confirm dialog leads to submit, which
 * sends the bid and closes the screen on success. The add row opens ProductEditActivity for a
 * result, and the list is reloaded when that returns OK. Both the load result and load errors call
 * dismissPopup.
 */
package com.obneno.sns.ui.sd.deprecated.buy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.DelayedViewHost;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.sd.common.adapter.ResultAdapter;
import com.obneno.sns.ui.sd.deprecated.product.ProductEditActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.RxSchedulers;

import java.util.List;

public class BuyButt1Activity extends HomeUpToolbarActivity implements DelayedViewHost {

    @Bind(R.id.recyclerView)
    RecyclerView rv_products;
    @Bind(R.id.tv_add)
    TextView tv_add;
    @Bind(R.id.ll_add)
    LinearLayout ll_add;

    private ResultAdapter adapter;
    /**
     * Set once in onCreate from the launch intent; submit sends it with the chosen product id.
     */
    private String buyId;

    /**
     * Callers must use this to launch the screen, because onCreate finishes when the "buy_id"
     * extra is missing or empty.
     */
    public static void start(Context context, String buyId) {
        Intent intent = new Intent(context, BuyButt1Activity.class);
        intent.putExtra("buy_id", buyId);
        context.startActivity(intent);
    }

    void openProductEdit(View v) {
        Intent intent = new Intent(this, ProductEditActivity.class);
        // Request code 1001 is the value onActivityResult checks before reloading.
        startActivityForResult(intent, 1001);
    }

    /**
     * Runs after the user accepts the confirm dialog, passing the chosen item's id on to submit.
     */
    void onSelected(SdCommon sdCommon) {
        submit(sdCommon.id);
    }

    void onSubmitSuccess(Success success) {
        AppUtils.showToastSafely("竞标成功");
        finish();
    }

    void onLoadError(Throwable e) {
        FlatHandler.handleError(e);
        dismissPopup();
    }

    /**
     * Clears the list before adding, so a reload after adding a product replaces the rows instead
     * of appending duplicates.
     */
    void showProducts(List list) {
        adapter.clearItems();
        adapter.addItems(list);
        adapter.notifyDataSetChanged();
        dismissPopup();
    }

    public void submit(String productId) {
        // A null product id sends nothing and only shows a toast.
        if (productId == null) {
            AppUtils.showToastSafely("请选择将要竞标的 ID");
        } else {
            RxSchedulers.applySchedulers(api.updateBuyButtIn(buyId, productId))
                    .subscribe(this::onSubmitSuccess, FlatHandler::handleError);
        }
    }

    void confirmSelect(int position, SdCommon sdCommon) {
        // The product title is placed in the prompt, and onSelected runs only if the user
        // confirms.
        DialogHelper.showConfirmDialog(this, String.format("确认选择 %s 竞标该采购吗", sdCommon.title),
                () -> onSelected(sdCommon));
    }

    @Override
    public int getDelayedViewId() {
        return R.id.recyclerView;
    }

    public void loadProducts() {
        RxSchedulers.applySchedulers(api.findProductByUser(null, 0, Integer.MAX_VALUE))
                .subscribe(this::showProducts, this::onLoadError);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so cancelling the editor leaves the list
        // as it is.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            loadProducts();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        ButterKnife.bind(this);

        setTitle("选择参与竞标的商品");
        tv_add.setText("添加新的商品");
        adapter = new ResultAdapter(this);
        rv_products.setLayoutManager(new LinearLayoutManager(this));
        rv_products.setAdapter(adapter);

        // Item clicks are routed through BuyButt1ItemAction, built with this activity.
        adapter.setItemClickListener(BuyButt1ItemAction.create(this));

        buyId = getIntent().getStringExtra("buy_id");
        if (TextUtils.isEmpty(buyId)) {
            AppUtils.showToastSafely("找不到该采购信息");
            finish();
        }

        ll_add.setOnClickListener(this::openProductEdit);

        loadProducts();
    }
}
