/*
 * Screen where a user picks how many units of an offer to book before going on to the order
 * screen. start passes the whole OfferDetail as a parcelable extra. onCreate reads it back, shows
 * a toast and closes if it is absent, and otherwise lets bindDetail fill in the text, the quantity
 * field and the first image. reduce and add step quantity and write it into the field. createButt
 * passes the offer id and quantity on.
 */
package com.obneno.sns.ui.sd.offer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obneno.sns.R;
import com.obneno.sns.model.OfferDetail;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.widget.RegexInputFilter;
import com.obneno.sns.widget.SquareImageView;

import java.util.Locale;
import java.util.regex.Pattern;

public class OfferCreateButtActivity extends HomeUpToolbarActivity {
    @Bind(R.id.img_offer)
    SquareImageView img_offer;
    @Bind(R.id.tv_desc)
    TextView tv_desc;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_unit)
    TextView tv_unit;
    @Bind(R.id.btn_reduce)
    Button btn_reduce;
    @Bind(R.id.et_number)
    EditText et_number;
    @Bind(R.id.btn_add)
    Button btn_add;
    @Bind(R.id.btn_create)
    Button btn_create;
    private OfferDetail offer;

    /**
     * The chosen unit count starts at 1. reduce stops at 1 and add stops at 10000.
     */
    int quantity = 1;

    public static void start(Context context, OfferDetail offer) {
        Intent intent = new Intent(context, OfferCreateButtActivity.class);
        // The key is "offerId" although the value is the whole parcelable offer. onCreate must
        // read the same key.
        intent.putExtra("offerId", offer);
        context.startActivity(intent);
    }

    void bindDetail(OfferDetail offer) {
        tv_desc.setText(offer.description);
        // For example, a price of 12.5 shows as ￥12.50. The default locale decides the decimal
        // separator.
        tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", offer.price));
        tv_unit.setText(String.format("/%s", offer.unit));
        // The pattern accepts at most five digits, such as 10000 or 99999, which covers the upper
        // bound used in add.
        et_number.setFilters(new InputFilter[]{new RegexInputFilter(Pattern.compile("[1-9]?[0-9]{0,4}"))});
        et_number.addTextChangedListener(new OfferNumberWatcher(this));
        // This text is set after the watcher is attached, so the watcher also receives this
        // initial 1.
        et_number.setText("1");
        //加载图片
        String[] ss = TextUtils.isEmpty(offer.imgs) ? null : offer.imgs.split(";");
        String url = ss == null ? null : ss[0];
        url = AppUtils.getImageUrl(false, url);
        Glide.with(this).load(url).centerCrop().crossFade().into(img_offer);
    }

    @OnClick(R.id.btn_reduce)
    public synchronized void reduce() {
        // Lower bound: the field is left unchanged at 1.
        if (quantity == 1) {
            return;
        }

        quantity--;
        et_number.setText(String.valueOf(quantity));
    }

    @OnClick(R.id.btn_add)
    public synchronized void add() {
        // Upper bound: once quantity reaches 10000, further clicks change nothing.
        if (quantity >= 10000) {
            return;
        }

        quantity++;
        et_number.setText(String.valueOf(quantity));
    }

    @OnClick(R.id.btn_create)
    public void createButt() {
        // Stops an order of zero units from reaching the order screen.
        if (quantity == 0) {
            AppUtils.showToastSafely("订单数量不能为 0");
            return;
        }

        OfferOrderActivity.startByDetailId(this, offer.id, quantity);
        // Closing here means going back from the order screen does not return to this screen.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_create_butt);
        // Binding must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        offer = getIntent().getParcelableExtra("offerId");

        if (offer == null) {
            AppUtils.showToastSafely("能提供不存在");
            finish();
            // The return keeps bindDetail from running with a null offer.
            return;
        }

        bindDetail(offer);
    }
}
