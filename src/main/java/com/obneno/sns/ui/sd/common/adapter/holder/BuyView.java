/*
 * Plain holder of the four views of a buy preview; BuyView$$ViewBinder sets and clears its
 * package-private fields by these ids.
 */
package com.obneno.sns.ui.sd.common.adapter.holder;

import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;

public class BuyView {
    @Bind(R.id.img_logo)
    SimpleDraweeView img_logo;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_subtitle)
    TextView tv_subtitle;
    @Bind(R.id.tv_tags)
    TextView tv_tags;
}
