/*
 * Binds a NeedLite into a row summary: reward and quantity, creation time, status text from
 * SdStatusText, title with description, deadline, first image, and a helper count. bindData fills
 * the text, then calls setupImage to load the thumbnail. Last, it rewires the footer and count
 * clicks so they belong to the item being bound. Tapping the helper count opens ButtUserActivity
 * for this need's id.
 */
package com.obneno.sns.ui.sd.common.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obneno.sns.R;
import com.obneno.sns.model.NeedLite;
import com.obneno.sns.ui.sd.SdStatusText;
import com.obneno.sns.ui.sd.need.ButtUserActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.widget.SquareImageView;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.Locale;

@LayoutId(R.layout.item_need_lite)
public class NeedLiteHolder extends CommonHolder<NeedLite> {

    @ViewId(R.id.tv_price)
    public TextView tv_price;

    @ViewId(R.id.tv_time)
    public TextView tv_time;

    @ViewId(R.id.tv_state)
    public TextView tv_state;

    @ViewId(R.id.tv_desc)
    public TextView tv_desc;

    @ViewId(R.id.tv_deadline)
    public TextView tv_deadline;

    @ViewId(R.id.img_need)
    public SquareImageView img_need;

    @ViewId(R.id.tv_count_butt)
    public TextView tv_count_butt;

    @ViewId(R.id.ll_footer)
    public LinearLayout ll_footer;

    @ViewId(R.id.tv_num)
    public TextView tv_num;

    @ViewId(R.id.tv_more)
    public TextView tv_more;

    public NeedLiteHolder(View itemView) {
        super(itemView);
    }

    /**
     * Takes the first ';'-separated image. Null stays null. A string of only semicolons also stays
     * null, because split drops trailing empty strings and leaves an empty array.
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
                .into(this.img_need);
    }

    @Override
    public void bindData(NeedLite data) {
        tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", data.reward));
        tv_num.setText(String.format(Locale.getDefault(), "× %d", data.num));

        tv_time.setText(DateUtils.formatTime(data.create_at));
        tv_state.setText(SdStatusText.getSdStatusText(data.state));
        tv_desc.setText(String.format("%s %s", data.title, data.description));

        // The deadline uses formatTime, the same formatter as the creation time, with a fixed
        // label in front.
        String deadLine = DateUtils.formatTime(data.deadline);
        tv_deadline.setText("截止时间: " + deadLine);
        setupImage(data.imgs);

        // The footer listener is cleared on each bind, so a recycled row keeps no click handler
        // from an earlier use.
        this.ll_footer.setOnClickListener(null);
        this.tv_count_butt.setText(String.format("%s 人帮忙", data.count_butt));
        // A new listener is set on every bind and captures this bind's data. Tapping the count
        // therefore always opens the helper list for the need currently shown, not a previously
        // bound one.
        this.tv_count_butt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtUserActivity.startByNeed(getItemView().getContext(), data.id);
            }
        });
    }
}
