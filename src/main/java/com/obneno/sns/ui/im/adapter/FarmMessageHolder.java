/*
 * Renders one chat row for offer, need and farm-order notification items in an IM list. bindData
 * first picks the side of the conversation by comparing the item's account id with the stored IM
 * id. It then fills the title, an optional time, an HTML description and a row click that opens
 * the matching detail or order screen. The private getters read the accountId and avatarUrl fields
 * that each of the three item types declares, and return null for any other ChatItem. Because
 * holders are reused for different rows, each type branch sets the time visibility and the row
 * listener again on every bind.
 */
package com.obneno.sns.ui.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.obneno.sns.R;
import com.obneno.sns.app.App;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.chat.message.TradeStatusMessage;
import com.obneno.sns.chat.message.TradeUpdateMessage;
import com.obneno.sns.model.ChatItem;
import com.obneno.sns.model.message.FarmOrderMessageItem;
import com.obneno.sns.model.message.NeedMessageItem;
import com.obneno.sns.model.message.OfferMessageItem;
import com.obneno.sns.ui.common.DialogHelper;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.ui.sd.need.NeedDetailActivity;
import com.obneno.sns.ui.sd.need.NeedOrderActivity;
import com.obneno.sns.ui.sd.offer.OfferDetailActivity;
import com.obneno.sns.ui.sd.offer.OfferOrderActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.DateUtils;
import com.obneno.sns.util.DensityUtil;
import com.norbevex.commonadapter.library.LayoutId;
import com.norbevex.commonadapter.library.ViewId;
import com.norbevex.commonadapter.library.holder.CommonHolder;

@LayoutId(R.layout.item_im_farm)
public class FarmMessageHolder extends CommonHolder<ChatItem> {

    @ViewId(R.id.tv_title)
    TextView tv_title;

    @ViewId(R.id.tv_desc)
    TextView tv_desc;

    @ViewId(R.id.tv_time)
    TextView tv_time;

    @ViewId(R.id.iv_avatar_left)
    CircularImageView iv_avatar_left;

    @ViewId(R.id.iv_avatar_right)
    CircularImageView iv_avatar_right;

    @ViewId(R.id.ll_content)
    LinearLayout ll_content;

    public FarmMessageHolder(View view) {
        super(view);
    }

    // Shows a list dialog; picking an entry shows the message content in a confirm dialog
    private static boolean onLongClick(final Activity activity, final ChatItem item,
            final View v) {
        DialogHelper.showListDialog(activity, integer -> {
            DialogHelper.showConfirmDialog(activity, "" + item.getMessage().getContent(),
                    () -> {
                    });
        }, "");
        return true;
    }

    /**
     * The three supported item types each carry their own accountId field, so the type is checked
     * before casting. Any other item yields null, which bindData then compares against the stored
     * IM id.
     */
    private String getAccountId(ChatItem item) {
        if (item instanceof OfferMessageItem) {
            return ((OfferMessageItem) item).accountId;
        } else if (item instanceof NeedMessageItem) {
            return ((NeedMessageItem) item).accountId;
        } else if (item instanceof FarmOrderMessageItem) {
            return ((FarmOrderMessageItem) item).accountId;
        } else {
            return null;
        }
    }

    /**
     * Mirrors getAccountId for the avatar field: same three types, same order, and null for
     * anything else.
     */
    private String getAvatarUrl(ChatItem item) {
        if (item instanceof OfferMessageItem) {
            return ((OfferMessageItem) item).avatarUrl;
        } else if (item instanceof NeedMessageItem) {
            return ((NeedMessageItem) item).avatarUrl;
        } else if (item instanceof FarmOrderMessageItem) {
            return ((FarmOrderMessageItem) item).avatarUrl;
        } else {
            return null;
        }
    }

    @Override
    public void bindData(ChatItem item) {

        Context context = getItemView().getContext();

        // A match means the message was sent by the current user, so the bubble is aligned to the
        // end with the right avatar. Otherwise it uses the start side and the left avatar.
        if (AppUtils.equalsSafe(Prefs.getImId(), getAccountId(item))) {
            ll_content.setGravity(Gravity.END);
            ll_content.setPadding(dp(20), dp(0), dp(0), dp(0));
            ll_content.setBackgroundResource(R.drawable.chatfrom_bg_normal_white);
            ll_content.setPadding(dp(12), dp(10), dp(16), dp(10));
            // INVISIBLE rather than GONE keeps the hidden avatar's space, so the bubble keeps the
            // same inset on both sides.
            iv_avatar_left.setVisibility(View.INVISIBLE);
            iv_avatar_right.setVisibility(View.VISIBLE);
            iv_avatar_right.setImageURI(parseWithNull(getAvatarUrl(item)));
            AppUtils.loadCircleImage(context, iv_avatar_right, getAvatarUrl(item));

        } else {
            ll_content.setGravity(Gravity.START);
            ll_content.setPadding(dp(0), dp(0), dp(20), dp(0));
            ll_content.setBackgroundResource(R.drawable.item_chat_left_bg);
            ll_content.setPadding(dp(16), dp(10), dp(12), dp(10));
            iv_avatar_left.setVisibility(View.VISIBLE);
            iv_avatar_right.setVisibility(View.INVISIBLE);
            // Only the other party's avatar gets a click listener; the own-side avatar opens
            // nothing.
            AppUtils.loadCircleImage(context, iv_avatar_left, getAvatarUrl(item));
            iv_avatar_left.setOnClickListener(view -> {
                // An empty account id opens no profile; the id is read again at click time from
                // the bound item.
                if (!"".equals(getAccountId(item))) {
                    FriendProfileActivity.startChatWithUser(context, getAccountId(item));
                }

            });
        }

        // 供应中有新消息
        if (item instanceof OfferMessageItem) {
            tv_title.setText("供应中有新消息");
            // showTime decides whether this row shows a timestamp; GONE also removes the view's
            // space.
            if (((OfferMessageItem) item).showTime) {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(DateUtils.formatTime(((OfferMessageItem) item).time));
            } else {
                tv_time.setVisibility(View.GONE);
            }
            // The text is parsed as HTML markup, so tags in it render as styling rather than as
            // literal text.
            tv_desc.setText(Html.fromHtml(((OfferMessageItem) item).text));
            getItemView()
                    .setOnClickListener(v -> OfferDetailActivity.start(context, ((OfferMessageItem) item).id));
        }

        // 求帮忙有新消息
        if (item instanceof NeedMessageItem) {
            tv_title.setText("求帮忙有新消息");
            if (((NeedMessageItem) item).showTime) {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(DateUtils.formatTime(((NeedMessageItem) item).time));
            } else {
                tv_time.setVisibility(View.GONE);
            }
            tv_desc.setText(Html.fromHtml(((NeedMessageItem) item).text));
            getItemView()
                    .setOnClickListener(v -> NeedDetailActivity.startDetail(context, ((NeedMessageItem) item).id));
        }

        // 农事订单
        if (item instanceof FarmOrderMessageItem) {
            // The title depends on the wrapped message's class: a status message clears it and an
            // update message sets the order-message title.
            if (item.getMessage() instanceof TradeStatusMessage) {
                tv_title.setText("");
            }
            if (item.getMessage() instanceof TradeUpdateMessage) {
                tv_title.setText("能提供订单消息");
            }

            if (((FarmOrderMessageItem) item).showTime) {
                tv_time.setVisibility(View.VISIBLE);
                tv_time.setText(DateUtils.formatTime(((FarmOrderMessageItem) item).time));
            } else {
                tv_time.setVisibility(View.GONE);
            }
            tv_desc.setText(Html.fromHtml(((FarmOrderMessageItem) item).text));
            // The trade id and publisher flag are read when the row is tapped, not when it is
            // bound.
            getItemView().setOnClickListener(v -> {
                final String tradeId = ((FarmOrderMessageItem) item).tradeId;
                final boolean isPublisher = ((FarmOrderMessageItem) item).isPublisher;
                // The message class also chooses the screen. A status message opens the need order
                // screen and an update message opens the offer order screen, both with the same
                // trade id and publisher flag.
                if (item.getMessage() instanceof TradeStatusMessage) {
                    NeedOrderActivity.startTrade(getItemView().getContext(), tradeId, isPublisher);
                }
                if (item.getMessage() instanceof TradeUpdateMessage) {
                    OfferOrderActivity.startByTradeId(getItemView().getContext(), tradeId, isPublisher);
                }
            });
        }

    }

    /**
     * Converts a dp value to pixels through the application instance, so it does not depend on the
     * item view's context.
     */
    public int dp(int dp) {
        return DensityUtil.dpToPx(App.getInstance(), dp);
    }

    //String转化为Uri,判空
    public Uri parseWithNull(String uri) {
        // TextUtils.isEmpty is true for both null and "", so either gives a null Uri instead of
        // reaching Uri.parse, which would throw on null.
        if (TextUtils.isEmpty(uri)) {
            return null;
        }

        return Uri.parse(uri);
    }
}
