/*
 * Binds one text chat message into a row that can draw either side of a conversation. Comparing
 * the message's accountId with the signed-in IM id from Prefs picks the side. Own messages align
 * to the end with the right bubble and right avatar. Other people's messages align to the start
 * with the left bubble and left avatar, and tapping that avatar opens the sender's profile. On
 * both sides a long press copies the message text to the clipboard.
 */
package com.obneno.sns.ui.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.obneno.sns.R;
import com.obneno.sns.app.App;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.model.message.ChatTextItem;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.DensityUtil;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_im_chat)
public class ChatTextHolder extends CommonHolder<ChatTextItem> {

    @ViewId(R.id.tv_time)
    TextView tv_time;

    @ViewId(R.id.iv_avatar_left)
    CircularImageView iv_avatar_left;

    @ViewId(R.id.tv_content)
    TextView tv_content;

    @ViewId(R.id.ll_content)
    LinearLayout ll_content;

    @ViewId(R.id.iv_avatar_right)
    CircularImageView iv_avatar_right;

    public ChatTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(ChatTextItem data) {
        final Context context = getItemView().getContext();
        tv_content.setText(data.content);

        if (data.showTime) {
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(DateUtils.formatTime(data.time));
        } else {
            tv_time.setVisibility(View.GONE);
        }

        // Each branch sets gravity, padding, background and both avatar visibilities, because rows
        // are recycled and a row last bound to the other side would otherwise keep its settings.
        if (AppUtils.equalsSafe(Prefs.getImId(), data.accountId)) {
            ll_content.setGravity(Gravity.END);
            // The 20dp padding sits on the side away from the avatar, and the other branch mirrors
            // it.
            ll_content.setPadding(dp(20), dp(0), dp(0), dp(0));
            tv_content.setBackgroundResource(R.drawable.item_chat_right_bg);
            // Horizontal bubble padding is asymmetric, 12 at the start and 16 at the end here,
            // mirrored to 16 and 12 in the other branch along with the background.
            tv_content.setPadding(dp(12), dp(10), dp(16), dp(10));
            // INVISIBLE rather than GONE keeps the hidden avatar's space in the layout.
            iv_avatar_left.setVisibility(View.INVISIBLE);
            iv_avatar_right.setVisibility(View.VISIBLE);
            // parseWithNull yields a null Uri for a null or empty URL, so Uri.parse is not called
            // on it.
            iv_avatar_right.setImageURI(parseWithNull(data.avatarUrl));
            AppUtils.loadCircleImage(context, iv_avatar_right, data.avatarUrl);
        } else {
            ll_content.setGravity(Gravity.START);
            ll_content.setPadding(dp(0), dp(0), dp(20), dp(0));
            tv_content.setBackgroundResource(R.drawable.item_chat_left_bg);
            tv_content.setPadding(dp(16), dp(10), dp(12), dp(10));
            iv_avatar_left.setVisibility(View.VISIBLE);
            iv_avatar_right.setVisibility(View.INVISIBLE);
            AppUtils.loadCircleImage(context, iv_avatar_left, data.avatarUrl);
            // Only the left avatar gets a tap handler; on own messages it is INVISIBLE and takes
            // no taps.
            iv_avatar_left.setOnClickListener(v -> {
                // A message whose accountId is empty opens no profile.
                if (!"".equals(data.accountId)) {
                    FriendProfileActivity.startChatWithUser(context, data.accountId);
                }
            });
        }

        tv_content.setOnLongClickListener(v -> {
            // The dialog callback ignores which item was picked and copies the text shown in
            // tv_content at that moment, then shows a toast.
            DialogHelper.showListDialog((Activity) context, which -> {
                AppUtils.copyToClipboard(tv_content.getText().toString());
                AppUtils.showToastSafely("");
            }, "");
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
    }

    /**
     * Converts dp to pixels through DensityUtil using the App instance rather than the row's own
     * context.
     */
    public int dp(int dp) {
        return DensityUtil.dpToPx(App.getInstance(), dp);
    }

    /**
     * TextUtils.isEmpty treats null and a zero-length string alike, so both return null and only
     * non-empty text reaches Uri.parse.
     */
    public Uri parseWithNull(String url) {
        return TextUtils.isEmpty(url) ? null : Uri.parse(url);
    }
}
