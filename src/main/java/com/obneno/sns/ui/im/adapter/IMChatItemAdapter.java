/*
 * Renders a chat conversation as a list of bubbles. getView reuses rows through the holder kept in
 * the view tag and shows a timestamp only when a message starts a new time group. It lays out each
 * row as sent or received by comparing the sender id with the phone number read from preferences
 * at construction. Received rows link the avatar to the sender's profile, and every bubble gets a
 * long-click copy listener.
 */
package com.obneno.sns.ui.im.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.obneno.sns.R;
import com.obneno.sns.app.AppPreferences;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.model.ChatItem;
import com.obneno.sns.ui.base.adapter.BaseListAdapter;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.util.DateUtil;
import com.obneno.sns.util.DensityUtil;

public class IMChatItemAdapter extends BaseListAdapter<ChatItem> {
    Context context;
    private String phoneNumber;

    public IMChatItemAdapter(Context context) {
        super(context);
        this.context = context;
        phoneNumber = AppPreferences.getString(PrefKey.PHONE, "");
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    final void openProfile(ChatItem item, View v) {
        FriendProfileActivity.start(context, item.accountId);
    }

    /**
     * Despite the parameter name, the argument is taken as dp and the result is in pixels, via
     * DensityUtil.dp2px.
     */
    public int toDp(int px) {
        return DensityUtil.dp2px(context, px);
    }

    public Uri parseUri(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        IMChatItemAdapter$ViewHolder viewHolder;
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.item_im_chat, parent, false);

            viewHolder = new IMChatItemAdapter$ViewHolder(this, itemView);
            itemView.setTag(viewHolder);
        } else
            viewHolder = (IMChatItemAdapter$ViewHolder) itemView.getTag();


        final ChatItem item = getItem(position);
        viewHolder.tv_content.setText(item.content);
        // The header shows for the first row, or when the gap to the previous message exceeds
        // 1000*60*5 = 300000 time units. With times 0 and 400000 it shows; with 0 and 200000 it is
        // hidden.
        if (position == 0 || item.time - getItem(position - 1).time > 1000 * 60 * 5) {
            viewHolder.tv_time.setVisibility(View.VISIBLE);
            viewHolder.tv_time.setText(DateUtil.format(item.time));
        } else {
            viewHolder.tv_time.setVisibility(View.GONE);
        }

        final boolean fromMe = item.accountId.equals(phoneNumber);
        // Both branches set gravity, padding, background and both avatars' visibility, because a
        // recycled row may carry the other layout. The 20dp side padding keeps the bubble off the
        // opposite edge.
        if (fromMe) {//我发自己的
            viewHolder.ll_content.setGravity(Gravity.END);
            viewHolder.ll_content.setPadding(toDp(20), toDp(0), toDp(0), toDp(0));
            viewHolder.tv_content.setBackgroundResource(R.drawable.item_chat_right_bg);
            viewHolder.tv_content.setPadding(toDp(12), toDp(10), toDp(16), toDp(10));
            viewHolder.iv_avatar_left.setVisibility(View.INVISIBLE);

            viewHolder.iv_avatar_right.setVisibility(View.VISIBLE);
            viewHolder.iv_avatar_right.setImageURI(parseUri(item.avatarUrl));
        } else {//别人
            viewHolder.ll_content.setGravity(Gravity.START);
            viewHolder.ll_content.setPadding(toDp(0), toDp(0), toDp(20), toDp(0));
            viewHolder.tv_content.setBackgroundResource(R.drawable.item_chat_left_bg);
            viewHolder.tv_content.setPadding(toDp(16), toDp(10), toDp(12), toDp(10));
            viewHolder.iv_avatar_left.setVisibility(View.VISIBLE);
            viewHolder.iv_avatar_right.setVisibility(View.INVISIBLE);
            viewHolder.iv_avatar_left.setImageURI(parseUri(item.avatarUrl));
            viewHolder.iv_avatar_left.setOnClickListener(OpenProfileListener.create(this, item));
        }

        viewHolder.tv_content.setOnLongClickListener(new CopyLongClickListener(this, viewHolder));

        return itemView;
    }
}
