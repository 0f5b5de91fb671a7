/*
 * Binds a NeedButt into a row showing the first attached image, the name, the status text, title
 * with description, the reward, and when the user signed up. The image is loaded through Glide.
 * The other fields are set directly as text, with the reward always shown to two decimals.
 */
package com.obneno.sns.ui.sd.common.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obneno.sns.R;
import com.obneno.sns.model.NeedButt;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.widget.SquareImageView;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.Locale;

@LayoutId(R.layout.item_need_butt)
public class NeedButtHolder extends CommonHolder<NeedButt> {

    @ViewId(R.id.tv_participated_at)
    TextView tv_participated_at;
    @ViewId(R.id.tv_name)
    TextView tv_name;
    @ViewId(R.id.tv_desc)
    TextView tv_desc;
    @ViewId(R.id.tv_state)
    TextView tv_state;
    @ViewId(R.id.tv_price)
    TextView tv_price;

    @ViewId(R.id.img_need)
    SquareImageView img_need;

    public NeedButtHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(NeedButt data) {
        // imgs holds ';'-separated images and only the first is shown. A null or empty string
        // passes null to getImageUrl.
        String imageUrl = TextUtils.isEmpty(data.imgs) ? null : data.imgs.split(";")[0];
        Glide.with(img_need.getContext())
                .load(AppUtils.getImageUrl(false, imageUrl))
                .crossFade()
                .centerCrop()
                .into(img_need);

        tv_name.setText(data.real_name);
        tv_state.setText(data.status);
        tv_desc.setText(String.format("%s %s", data.title, data.description));
        // The reward is shown to two decimals in the default locale, so 8.5 becomes "￥8.50".
        tv_price.setText(String.format(Locale.getDefault(), "￥%.2f", data.reward));
        tv_participated_at.setText(String.format("报名时间: %s", DateUtils.formatDate(data.participated_at)));
    }
}
