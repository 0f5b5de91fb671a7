/*
 * Shows a product preview. initView binds the views and sets a row click handler once. bindData
 * fills the city, update date, title and unit price from PreviewProduct, and the logo when there
 * is one.
 */
package com.obneno.sns.ui.sd.block;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.util.DateUtil;
import com.obneno.sns.util.ToastUtil;
import com.obneno.sns.util.base.BaseBlock;
import com.obneno.sns.model.City;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.ui.sd.activity.ProductViewActivity;

public class ProductBlock extends BaseBlock<PreviewProduct> {
    @Bind(R.id.tv_city)
    TextView tv_city;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_date)
    TextView tv_date;

    @Nullable
    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;

    public ProductBlock(View rootView) {
        super(rootView);
    }

    @Override
    protected void bindData(PreviewProduct data) {

        tv_city.setText(City.name(data.city));
        tv_date.setText(DateUtil.formatDate(data.update_at, "-"));

        tv_title.setText(String.format("%s", data.title));

        // Price and unit are joined as a price per unit; for example, price 12.5 and unit "kg"
        // give "￥12.5/kg".
        String price = String.format("￥%s/%s", data.price, data.unit);
        tv_price.setText(price);

        // img_logo is optional in the binding and may be null; imgs is passed as a one-element
        // array.
        if (img_logo != null) {
            img_logo.setImageURI(ToastUtil.getImageUri(false, new String[]{data.imgs}));
        }
    }

    @Override
    protected void initView(View rootView) {
        ButterKnife.bind(this, rootView);

        // This listener is set only once, so it reads getData() at click time and opens whichever
        // product the row was last bound to.
        getRootView().setOnClickListener(v -> ProductViewActivity.start(getContext(), getData().product_id, false));
    }

    @Override
    protected int provideLayout() {
        return R.layout.include_preview_product_view;
    }
}
