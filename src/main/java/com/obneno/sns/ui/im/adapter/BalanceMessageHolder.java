/*
 * Binds a balance change notice into a row that uses the same single-button layout as the audit
 * notice: an optional timestamp, a fixed title, an avatar, an HTML-formatted description, and a
 * click that opens the wallet through WalletActivity.launch.
 */
package com.obneno.sns.ui.im.adapter;

import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.message.BalanceMessageItem;
import com.obneno.sns.ui.my.activity.WalletActivity;
import com.obneno.sns.util.DateUtils;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_im_single_button)
public class BalanceMessageHolder extends CommonHolder<BalanceMessageItem> {

    @ViewId(R.id.iv_avatar)
    SimpleDraweeView iv_avatar;

    @ViewId(R.id.tv_title)
    TextView tv_title;

    @ViewId(R.id.tv_desc)
    TextView tv_desc;

    @ViewId(R.id.tv_time)
    TextView tv_time;

    public BalanceMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(BalanceMessageItem item) {
        // When hidden, the time view is GONE rather than INVISIBLE, so the row loses that space.
        if (item.showTime) {
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(DateUtils.formatTime(item.time));
        } else {
            tv_time.setVisibility(View.GONE);
        }
        tv_title.setText("余额变动通知");
        iv_avatar.setImageURI(Uri.parse(item.avatar));
        tv_desc.setText(Html.fromHtml(item.desc));
        // The click does not depend on the bound item; it reads the context from the row view at
        // click time.
        getItemView().setOnClickListener(v -> WalletActivity.launch(getItemView().getContext()));
    }
}
