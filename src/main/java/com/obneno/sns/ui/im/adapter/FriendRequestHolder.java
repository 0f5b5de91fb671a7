/*
 * Binds a friend-request row: an optional timestamp, a fixed title, the sender's avatar and an
 * HTML description. Tapping the row opens the request list, while tapping the avatar opens the
 * sender's profile by IM id.
 */
package com.obneno.sns.ui.im.adapter;

import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obneno.sns.R;
import com.obneno.sns.model.message.FriendMessageItem;
import com.obneno.sns.ui.im.activity.RequestListActivity;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.util.DateUtils;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_im_single_button)
public class FriendRequestHolder extends CommonHolder<FriendMessageItem> {

    @ViewId(R.id.tv_title)
    TextView tv_title;

    @ViewId(R.id.iv_avatar)
    SimpleDraweeView iv_avatar;

    @ViewId(R.id.tv_desc)
    TextView tv_desc;

    @ViewId(R.id.tv_view)
    TextView tv_view;

    @ViewId(R.id.tv_time)
    TextView tv_time;

    public FriendRequestHolder(View view) {
        super(view);
    }

    @Override public void bindData(FriendMessageItem item) {
        // Both branches set visibility because the holder may be reused from a row whose time
        // state differed.
        if (item.showTime) {
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(DateUtils.formatTime(item.time));
        } else {
            tv_time.setVisibility(View.GONE);
        }
        tv_title.setText("收到一个好友请求");
        // A null avatar passes a null URI instead of calling Uri.parse, which would throw on null;
        // an empty string is still parsed.
        iv_avatar.setImageURI(item.avatar == null ? null : Uri.parse(item.avatar));
        tv_desc.setText(Html.fromHtml(item.desc));
        getItemView().setOnClickListener(v -> RequestListActivity.start(getItemView()
                .getContext()));
        // item.imId is the sender's IM id and is handed to the profile screen when the avatar is
        // tapped.
        iv_avatar.setOnClickListener(v -> FriendProfileActivity.startChatWithUser(getItemView().getContext(), item.imId));
    }
}
