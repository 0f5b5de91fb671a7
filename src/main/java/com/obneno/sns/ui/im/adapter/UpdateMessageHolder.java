/*
 * Binds an app-update notice. It shows a fixed icon from AppConfig, a title containing the new
 * version name, and description and size fields taken from the update message. Tapping the row
 * opens UpdateActivity.
 */
package com.obneno.sns.ui.im.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.conversation.AppConfig;
import com.obneno.sns.model.message.UpdateMessageItem;
import com.obneno.sns.ui.common.activity.UpdateActivity;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_im_update)
public class UpdateMessageHolder extends CommonHolder<UpdateMessageItem> {

    @ViewId(R.id.tv_desc)
    TextView tv_desc;

    @ViewId(R.id.tv_title)
    TextView tv_title;

    @ViewId(R.id.tv_size)
    TextView tv_size;

    @ViewId(R.id.iv_avatar_left)
    SimpleDraweeView iv_avatar_left;

    public UpdateMessageHolder(View view) {
        super(view);
    }

    @Override public void bindData(UpdateMessageItem item) {
        // Every update row shows the same icon, parsed from the configured icon URL rather than
        // taken from the item.
        iv_avatar_left.setImageURI(Uri.parse(AppConfig.iconUrl));
        // The %s placeholder is replaced by the message's version name.
        tv_title.setText(String.format("检测到新版本：%s", item.message.getVersionName()));
        tv_desc.setText(String.format("", item.message.getDescription()));
        tv_size.setText(String.format("", item.message.getSize()));
        // The listener is set again on every bind, and it needs no data from the item.
        getItemView().setOnClickListener(view -> UpdateActivity.start(getItemView().getContext()));
    }
}
