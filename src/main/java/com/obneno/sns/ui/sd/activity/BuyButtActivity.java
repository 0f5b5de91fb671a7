/*
 * Lets the user pick one of their own products and submit it as a bid on the purchase whose id
 * arrived in the buy_id extra. onCreate installs an empty spinner adapter, loads the user's
 * products, turns each one into a ProductOption of id and title, and refills the adapter.
 * Selecting an entry stores its key in buyId, and submit sends that key together with the purchase
 * id. The button is disabled while a request runs, and the screen closes on success.
 */
package com.obneno.sns.ui.sd.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.obneno.sns.R;
import com.obneno.sns.model.SdCommon;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.activity.BaseActivity;
import com.obneno.sns.utils.ApiTransformer;
import com.obneno.sns.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyButtActivity extends BaseActivity {
    @Bind(R.id.sp_buy)
    Spinner sp_buy;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    /**
     * Holds the key of the selected product, not the purchase id. It is null until an entry is
     * selected, and again whenever the selection is cleared.
     */
    String buyId;

    /**
     * When the extra is missing, this shows a toast, finishes the activity and returns null, so
     * callers get null rather than an exception.
     */
    public String getBuyId() {
        String buyId = getIntent().getStringExtra("buy_id");
        if (buyId == null) {
            ToastUtil.show("采购已不存在");
            finish();
            return null;
        }
        return buyId;
    }

    public static void start(Context context, String buyId) {
        Intent intent = new Intent(context, BuyButtActivity.class);
        intent.putExtra("buy_id", buyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_butt);
        ButterKnife.bind(this);
        setTitle("提交竞标");
        ArrayAdapter<ProductOption> adapter = new ArrayAdapter<>(this, R.layout.item_dropdown_1line, new ArrayList<>());
        sp_buy.setAdapter(adapter);

        // The adapter starts empty and is filled only when this request delivers, so buyId stays
        // null until then, and a submit before that point is refused.
        ApiTransformer
                .apply(sdApi.findProductByUser(null, 0, Integer.MAX_VALUE))
                .map(BuyButtActivity::toStream)
                .map(BuyButtActivity::toList)
                .subscribe(list -> refreshAdapter(adapter, list),
                        Throwable::printStackTrace);

        sp_buy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                buyId = ((ProductOption) adapter.getItem(position)).key;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                buyId = null;
            }
        });
    }

    private static Stream<ProductOption> toStream(List<SdCommon> l) {
        return Stream.of(l).map(BuyButtActivity::toOption);
    }

    private static ProductOption toOption(SdCommon commonSense) {
        return new ProductOption(commonSense.id, commonSense.title);
    }

    private static List toList(Stream<ProductOption> stream) {
        return stream.collect(Collectors.toList());
    }

    static void refreshAdapter(ArrayAdapter adapter, List l) {
        adapter.clear();
        adapter.addAll(l);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // The button is disabled first so that repeated taps do not send a second request. The
        // missing-selection path, the error callback and the completion callback each re-enable
        // it.
        btn_submit.setEnabled(false);
        if (buyId == null) {
            ToastUtil.show("请选择将要竞标的 ID");
            enableSubmit();
            return;
        }
        // subscribe takes next, error and completion handlers. A result shows the success message
        // and finishes the activity, an error reports the failure, and completion re-enables the
        // button.
        ApiTransformer
                .apply(sdApi.updateBuyButtIn(getBuyId(), buyId))
                .subscribe(
                        this::onSuccess,
                        throwable -> {
                            throwable.printStackTrace();
                            ToastUtil.show("竞标失败");
                            enableSubmit();
                        },
                        this::enableSubmit);
    }

    final void enableSubmit() {
        btn_submit.setEnabled(true);
    }

    private void onSuccess(Success success) {
        ToastUtil.show("竞标成功");
        finish();
    }
}
