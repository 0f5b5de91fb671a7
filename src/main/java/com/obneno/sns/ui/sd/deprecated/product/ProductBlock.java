/*
 * Shows one PreviewProduct as a list block with its city name, update date, title, price per unit
 * and an optional logo. The view fields are bound in initView and then filled in bindData, which
 * needs them to be set.
 */
package com.obneno.sns.ui.sd.deprecated.product;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.City;
import com.obneno.sns.model.PreviewProduct;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.binding.BaseViewHolder;

public class ProductBlock extends BaseViewHolder<PreviewProduct> {
    @Nullable
    @Bind (R.id.img_logo) SimpleDraweeView img_logo;
    @Bind (R.id.tv_city) TextView tv_city;
    @Bind (R.id.tv_title) TextView tv_title;
    @Bind (R.id.tv_price) TextView tv_price;
    @Bind (R.id.tv_date) TextView tv_date;

    public ProductBlock(View itemView) {
        super(itemView);
    }

    @Override
    protected void bindData(PreviewProduct data) {
        tv_city.setText(City.name(data.city));
        tv_date.setText(DateUtils.formatDate(data.update_at, "-"));
        // Formatting with "%s" turns a null title into the text "null" rather than passing null to
        // setText.
        tv_title.setText(String.format("%s", data.title));
        // The price gets a fullwidth yen sign in front, so price 12 with unit "kg" shows "￥12/kg".
        tv_price.setText(String.format("\uffe5%s/%s", data.price, data.unit));
        // Some layouts have no logo view, so the image is set only when one was bound.
        if (img_logo != null)
            img_logo.setImageURI(AppUtils.getTagImageUri(false, new String[]{data.imgs}));
    }

    @Override
    protected void initView(View view) {
        // Binding has to happen here because bindData writes to these fields.
        ButterKnife.bind(this, view);
        getRootView().setOnClickListener(BlockClickListener.create(this));
    }

    // Opens the product detail page when the whole block is tapped.
    final void onRootClick(View view) {
        // Uses the product_id of the item currently bound to this block.
        ProductViewActivity.start(getContext(), getData().product_id, false);
    }
}
