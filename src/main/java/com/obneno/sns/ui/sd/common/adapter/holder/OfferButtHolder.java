/*
 * Binds an OfferButt booking into a row with the first image, the booker's name, the status, title
 * with description, the booked price, and the quantity with its unit. When the booked price
 * differs from unit price times quantity, the row also shows that product. The booking time is
 * shown with its label.
 */
package com.obneno.sns.ui.sd.common.adapter.holder;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obneno.sns.R;
import com.obneno.sns.model.OfferButt;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.widget.SquareImageView;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.Locale;

@LayoutId(R.layout.item_offer_butt)
public class OfferButtHolder extends CommonHolder<OfferButt> {

    @ViewId(R.id.tv_booked_at)
    TextView tv_booked_at;
    @ViewId(R.id.tv_name)
    TextView tv_name;
    @ViewId(R.id.tv_desc)
    TextView tv_desc;
    @ViewId(R.id.tv_state)
    TextView tv_state;
    @ViewId(R.id.tv_price)
    TextView tv_price;
    @ViewId(R.id.tv_price_detail)
    TextView tv_price_detail;
    @ViewId(R.id.tv_origin)
    AppCompatTextView tv_origin;

    @ViewId(R.id.img_offer)
    SquareImageView img_offer;

    public OfferButtHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(OfferButt data) {
        // imgs holds ';'-separated images and only the first is loaded. A null or empty string
        // passes null to getImageUrl.
        String imageUrl = TextUtils.isEmpty(data.imgs) ? null : data.imgs.split(";")[0];
        Glide.with(img_offer.getContext())
                .load(AppUtils.getImageUrl(false, imageUrl))
                .crossFade()
                .centerCrop()
                .into(img_offer);

        tv_name.setText(data.real_name);
        tv_state.setText(data.status);
        tv_desc.setText(String.format("%s %s", data.title, data.description));
        // When butt_price and price × butt_num are equal in whole cents, only butt_price is shown.
        // Otherwise tv_origin also shows the product: price 10, butt_num 3 and butt_price 25 show
        // "￥25.00" and "￥30.00".
        if (Math.round(data.butt_price * 100) == Math.round(data.butt_num * data.price * 100)) {
            // Rounding both sides to cents keeps floating error from counting as a difference: 0.1
            // × 3 gives 0.30000000000000004, which still rounds to 30. Both branches show
            // butt_price the same way, and only tv_origin changes.
            tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", data.butt_price));
            tv_origin.setVisibility(View.GONE);
        } else {
            tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", data.butt_price));
            tv_origin.setText(String.format(Locale.getDefault(), "￥%.2f", data.butt_num * data.price));
            tv_origin.setVisibility(View.VISIBLE);
        }
        // The quantity goes through %s, so it prints as Java's string form of butt_num, followed
        // by the unit.
        tv_price_detail.setText(String.format(Locale.getDefault(), "共 %s %s", data.butt_num, data.unit));
        tv_booked_at.setText(String.format("预约时间: %s", DateUtils.formatDate(data.booked_at)));
    }
}
