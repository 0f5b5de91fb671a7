/*
 * Binds an OfferLite into an offer summary row: price per unit, creation time, status from
 * SdStatusText.getFarmStatusText, title with description, booking count and first image. The text
 * is set first, then the count's click handler, then setupImage loads the thumbnail through Glide.
 * Tapping the count opens ButtUserActivity for this offer's id.
 */
package com.obneno.sns.ui.sd.common.adapter.holder;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obneno.sns.R;
import com.obneno.sns.model.OfferLite;
import com.obneno.sns.ui.sd.SdStatusText;
import com.obneno.sns.ui.sd.need.ButtUserActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.widget.SquareImageView;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.Locale;

@LayoutId(R.layout.item_offer_lite)
public class OfferLiteHolder extends CommonHolder<OfferLite> {

    @ViewId(R.id.tv_price)
    public TextView tv_price;

    @ViewId(R.id.tv_unit)
    public TextView tv_unit;

    @ViewId(R.id.tv_time)
    public TextView tv_time;

    @ViewId(R.id.tv_state)
    public TextView tv_state;

    @ViewId(R.id.tv_desc)
    public TextView tv_desc;

    @ViewId(R.id.tv_count_butt)
    public TextView tv_count_butt;

    @ViewId(R.id.tv_more)
    public TextView tv_more;

    @ViewId(R.id.img_offer)
    public SquareImageView img_offer;

    public OfferLiteHolder(View itemView) {
        super(itemView);
    }

    /**
     * Takes the first ';'-separated image or leaves null. A string of only semicolons splits to an
     * empty array, so it also stays null.
     */
    private void setupImage(String images) {
        String image = null;
        if (images != null && images.split(";").length != 0) {
            image = images.split(";")[0];
        }
        Glide.with(getItemView().getContext())
                .load(AppUtils.getImageUri(false, image))
                .crossFade()
                .centerCrop()
                .into(this.img_offer);
    }

    @Override
    public void bindData(OfferLite data) {
        tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", data.price));
        tv_unit.setText(String.format("/%s", data.unit));

        tv_time.setText(DateUtils.formatTime(data.create_at));
        // Offers use the farm status table, while the need rows use getSdStatusText.
        tv_state.setText(SdStatusText.getFarmStatusText(data.state));
        tv_desc.setText(String.format("%s %s", data.title, data.description));

        tv_count_butt.setText(String.format("%s 人预约", data.count_butt));

        // The listener is replaced on every bind and captures this bind's data. A recycled row
        // therefore opens the booking list for the offer it now shows.
        tv_count_butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtUserActivity.startByOffer(getItemView().getContext(), data.id);
            }
        });

        setupImage(data.images);
    }

}
