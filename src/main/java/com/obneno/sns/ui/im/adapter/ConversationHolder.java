/*
 * Binds one IMContact to a conversation list row: avatar, name, latest content, time and an unread
 * badge shown at the top end corner of the avatar. Each holder creates its BadgeView once in the
 * constructor, and every bind attaches it to the avatar again with the current count.
 */
package com.obneno.sns.ui.im.adapter;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.IMContact;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.widget.BadgeView;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_conversation)
public class ConversationHolder extends CommonHolder<IMContact> {

    @ViewId(R.id.img_avatar)
    SimpleDraweeView img_avatar;

    @ViewId(R.id.tv_name)
    TextView tv_name;

    @ViewId(R.id.tv_time)
    TextView tv_time;

    @ViewId(R.id.tv_content)
    TextView tv_content;

    private BadgeView mBadgeView;

    public ConversationHolder(View itemView) {
        super(itemView);
        mBadgeView = new BadgeView(itemView.getContext());
    }

    @Override
    public void bindData(IMContact data) {
        // A contact without an avatar clears the image that a recycled row still shows.
        img_avatar.setImageURI(data.avatar != null ? Uri.parse(data.avatar) : null);
        tv_name.setText(data.name);
        tv_content.setText(data.content);
        // A time of 0 hides the time view with INVISIBLE, which keeps its space; the text is still
        // set on it.
        tv_time.setVisibility(data.time != 0 ? View.VISIBLE : View.INVISIBLE);
        tv_time.setText(DateUtils.formatTime(data.time));
        // The count is taken straight from data.unread, and gravity and target are applied again
        // on each bind.
        mBadgeView.setBadgeCount(data.unread);
        mBadgeView.setGravity(Gravity.TOP | Gravity.END);
        mBadgeView.setTargetView(img_avatar);
    }
}
