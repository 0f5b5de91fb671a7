/*
 * Turns instant-messaging messages into the list items a chat screen renders, and tells the list
 * adapter which holder class draws each item. loadChatItems wraps the message list in an
 * Observable whose subscription runs convertMessages on a new thread. convertMessages drops some
 * messages, pairs each kept one with the entry before it in the raw list, and hands both to
 * toChatItem, which picks an item type by testing the message's class. getViewType later maps each
 * item's exact class to a holder through a lazily built table. The static helpers extractText and
 * showNotification work on a single incoming message and need no mapper instance.
 */
package com.obneno.sns.ui.im;

import android.content.Intent;
import android.text.Html;

import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.obneno.sns.R;
import com.obneno.sns.app.App;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.conversation.AppConfig;
import com.obneno.sns.chat.message.BalanceMessage;
import com.obneno.sns.chat.message.ConversationBlockMessage;
import com.obneno.sns.chat.message.FriendChatMessage;
import com.obneno.sns.chat.message.IdentifiedTextMessage;
import com.obneno.sns.chat.message.ReferenceTextMessage;
import com.obneno.sns.chat.message.SystemMessage;
import com.obneno.sns.chat.message.TextContent;
import com.obneno.sns.chat.message.TradeStatusMessage;
import com.obneno.sns.chat.message.TradeUpdateMessage;
import com.obneno.sns.chat.message.VersionUpdateMessage;
import com.obneno.sns.model.ChatItem;
import com.obneno.sns.model.message.AuditMessageItem;
import com.obneno.sns.model.message.BalanceMessageItem;
import com.obneno.sns.model.message.ChatTextItem;
import com.obneno.sns.model.message.FarmOrderMessageItem;
import com.obneno.sns.model.message.FriendMessageItem;
import com.obneno.sns.model.message.NeedMessageItem;
import com.obneno.sns.model.message.OfferMessageItem;
import com.obneno.sns.model.message.SystemMessageItem;
import com.obneno.sns.model.message.UpdateMessageItem;
import com.obneno.sns.ui.audit.AuditMainActivity;
import com.obneno.sns.ui.common.activity.UpdateActivity;
import com.obneno.sns.ui.im.activity.RequestListActivity;
import com.obneno.sns.ui.im.adapter.AuditMessageHolder;
import com.obneno.sns.ui.im.adapter.BalanceMessageHolder;
import com.obneno.sns.ui.im.adapter.ChatTextHolder;
import com.obneno.sns.ui.im.adapter.FarmMessageHolder;
import com.obneno.sns.ui.im.adapter.FriendRequestHolder;
import com.obneno.sns.ui.im.adapter.SystemMessageHolder;
import com.obneno.sns.ui.im.adapter.UpdateMessageHolder;
import com.obneno.sns.ui.main.MainActivity;
import com.obneno.sns.ui.my.activity.WalletActivity;
import com.obneno.sns.ui.sd.need.NeedDetailActivity;
import com.obneno.sns.ui.sd.need.NeedOrderActivity;
import com.obneno.sns.ui.sd.offer.OfferDetailActivity;
import com.obneno.sns.ui.sd.offer.OfferOrderActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.ListUtils;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.NotificationHelper;
import com.norbevex.commonadapter.library.adapter.ViewTypeItem;
import com.norbevex.commonadapter.library.adapter.ViewTypeMapper;
import com.norbevex.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ChatMessageMapper implements ViewTypeMapper {

    /**
     * Avatar shown for messages whose sender equals selfId; set once by create and never changed
     * afterwards.
     */
    private String selfAvatarUrl;
    /**
     * Avatar used for every other sender, and always for friend-request items regardless of
     * sender.
     */
    private String peerAvatarUrl;
    /**
     * Own IM id, read from Prefs once when the mapper is created, so getAvatarUrl keeps using that
     * value even if the stored id later changes.
     */
    private String selfId;
    /**
     * Exact item class to holder class; null until getViewTypeMap first builds it.
     */
    private Map<Class<? extends ChatItem>, Class<? extends CommonHolder<? extends ViewTypeItem>>> viewTypeMap;

    /**
     * Private so that instances come only from create, which fills the avatar and id fields.
     */
    private ChatMessageMapper() {

    }

    /**
     * Neither URL is checked, so a null URL is stored as is and handed to the items that use it.
     */
    public static ChatMessageMapper create(String selfAvatarUrl, String peerAvatarUrl) {
        ChatMessageMapper mapper = new ChatMessageMapper();
        mapper.selfAvatarUrl = selfAvatarUrl;
        mapper.peerAvatarUrl = peerAvatarUrl;
        mapper.selfId = Prefs.getImId();

        return mapper;
    }

    /**
     * Starts from the raw content and lets each matching message class replace it; the checks are
     * independent ifs, so when a message matches more than one class, the last matching check
     * wins. The chosen text is then passed through Html.fromHtml and back to a plain string, which
     * strips any markup before it is shown.
     */
    public static String extractText(AVIMMessage message) {
        String text = message.getContent();

        if (message instanceof ConversationBlockMessage) {
            text = ((ConversationBlockMessage) message).getText();
        }

        if (message instanceof TextContent) {
            text = ((TextContent) message).getText();
        }

        if (message instanceof SystemMessage) {
            text = ((SystemMessage) message).getText();
        }

        if (message instanceof FriendChatMessage) {
            text = ((FriendChatMessage) message).getText();
        }

        if (message instanceof VersionUpdateMessage) {
            text = ((VersionUpdateMessage) message).getText();
        }

        if (message instanceof BalanceMessage) {
            text = ((BalanceMessage) message).getText();
        }

        if (message instanceof ReferenceTextMessage) {
            text = ((ReferenceTextMessage) message).getText();
        }

        if (message instanceof IdentifiedTextMessage) {
            text = ((IdentifiedTextMessage) message).getText();
        }

        if (message instanceof TradeStatusMessage) {
            text = ((TradeStatusMessage) message).getText();
        }

        if (message instanceof TradeUpdateMessage) {
            text = ((TradeUpdateMessage) message).getText();
        }

        return Html.fromHtml(text).toString();
    }

    /**
     * Uses an else-if chain, so the first matching class decides the notification; this order is
     * the reverse of extractText, where the last match wins. Each branch picks an icon, a title
     * and a target screen, and the screen opens when the notification is tapped.
     */
    public static void showNotification(AVIMTypedMessage message) {
        String text = extractText(message);

        // 系统消息
        if (message instanceof SystemMessage) {
            NotificationHelper.showNotificationWithClass(R.drawable.ic_notification_message, "青禾有新消息", text, MainActivity.class);
        }
        // 软件更新
        else if (message instanceof VersionUpdateMessage) {
            NotificationHelper.showNotificationWithClass(R.drawable.ic_notification_update, "检测到新版本", text, UpdateActivity.class);
        }
        // 余额变动
        else if (message instanceof BalanceMessage) {
            NotificationHelper.showNotificationWithClass(R.drawable.ic_notification_message, "余额变动", text, WalletActivity.class);
        }
        // 请求好友
        else if (message instanceof FriendChatMessage) {
            NotificationHelper.showNotificationWithClass(R.drawable.ic_notification_friend_request, "好友请求", text, RequestListActivity.class);
        }
        // 求帮忙消息
        else if (message instanceof ReferenceTextMessage) {
            // The referenced id is passed into the detail screen's intent so the tap opens that
            // specific entry.
            String id = ((ReferenceTextMessage) message).getId();

            NotificationHelper.showNotification(R.drawable.ic_notification_message, "求帮忙消息提醒", text, NeedDetailActivity.createIntent(App.getInstance(), id));
        }
        // 能提供消息
        else if (message instanceof IdentifiedTextMessage) {
            String id = ((IdentifiedTextMessage) message).getId();

            NotificationHelper.showNotification(R.drawable.ic_notification_message, "能提供消息提醒", text, OfferDetailActivity.createIntent(App.getInstance(), id));
        }
        // 求帮忙交易订单消息
        else if (message instanceof TradeStatusMessage) {
            String tradeId = ((TradeStatusMessage) message).getTradeId();
            boolean publisher = ((TradeStatusMessage) message).isPublisher();

            // The publisher flag is passed along so the order screen is told which side of the
            // trade the user is on.
            Intent intent = NeedOrderActivity.createTradeIntent(App.getInstance(), tradeId, publisher);
            // With CLEAR_TOP and SINGLE_TOP, an order screen already in the task is reused:
            // screens above it are closed instead of stacking a second copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            NotificationHelper.showNotification(R.drawable.ic_notification_message, "求帮忙有新消息", text, intent);
        }
        // 能提供交易订单消息
        else if (message instanceof TradeUpdateMessage) {
            String tradeId = ((TradeUpdateMessage) message).getTradeId();
            boolean publisher = ((TradeUpdateMessage) message).isPublisher();

            Intent intent = OfferOrderActivity.createIntent(App.getInstance(), tradeId, publisher);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

            NotificationHelper.showNotification(R.drawable.ic_notification_message, "供应有新消息", text, intent);
        } else {
            // 审核消息
            if (message instanceof TextContent) {
                // Position selects the page in the audit screen: 0 for the user type and for any
                // unlisted type, 1 for work, 2 for education. For example, TYPE_WORK gives
                // position 1 and the work title.
                int position = 0;
                String title = "认证状态更新";

                switch (message.getMessageType()) {
                    case TextContent.TYPE_USER:
                        title = "实名认证状态更新";
                        break;
                    case TextContent.TYPE_WORK:
                        position = 1;
                        title = "工作经历认证状态更新";
                        break;
                    case TextContent.TYPE_EDUCATION:
                        position = 2;
                        title = "教育经历认证状态更新";
                        break;
                }
                NotificationHelper.showNotification(R.drawable.ic_notification_message, title, text, AuditMainActivity.createIntent(App.getInstance(), position));
            }
            LogUtil.infoFormat("未处理的通知类型：%s", message.getClass());
        }
    }

    /**
     * Runs on the subscribing thread and emits exactly one list, then completes; an exception
     * thrown while mapping reaches the caller of this method and is not passed to onError. Entries
     * must be AVIMMessage instances, or the casts throw.
     */
    void convertMessages(List list, Subscriber subscriber) {
        List<ChatItem> result = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            AVIMMessage rawMessage = (AVIMMessage) list.get(i);
            // The history message is the previous entry of the raw list, whether or not that entry
            // is itself skipped below; for the first entry it is null.
            AVIMMessage historyMessage = (AVIMMessage) ListUtils.getOrNull(list, i - 1);

            // 不显示屏蔽类消息
            if (rawMessage instanceof ConversationBlockMessage) {
                continue;
            }

            // 不显示自己发出的自定义类型消息
            if (rawMessage instanceof AVIMTypedMessage) {
                // Only typed messages sent by the current IM id are dropped; untyped messages from
                // the same sender still reach toChatItem.
                String fromId = rawMessage.getFrom();
                // Read from Prefs on each pass, unlike selfId, which is fixed when the mapper is
                // created.
                String myId = Prefs.getImId();

                if (AppUtils.equalsSafe(myId, fromId)) {
                    continue;
                }
            }

            result.add(toChatItem(rawMessage, historyMessage));
        }

        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    /**
     * Picks the self avatar only when the sender equals the id captured at creation; any other
     * sender gets the peer avatar.
     */
    private String getAvatarUrl(AVIMMessage message) {
        if (message.getFrom().equals(selfId)) {
            return selfAvatarUrl;
        } else {
            return peerAvatarUrl;
        }
    }

    /**
     * Class checks run in order and the first match wins, so a message that matches several
     * classes becomes the earliest listed item type. System and update items never set showTime.
     * Both trade message kinds share FarmOrderMessageItem. Anything unmatched falls back to a
     * plain text item holding the raw content, without the HTML stripping done by extractText.
     */
    public ChatItem toChatItem(AVIMMessage rawMessage, AVIMMessage historyMessage) {
        ChatItem chatItem;

        if (rawMessage instanceof SystemMessage) {
            SystemMessageItem systemMessageItem = new SystemMessageItem();
            systemMessageItem.message = ((SystemMessage) rawMessage).getText();
            systemMessageItem.time = rawMessage.getTimestamp();
            systemMessageItem.rawMessage = rawMessage;

            chatItem = systemMessageItem;
        } else if (rawMessage instanceof VersionUpdateMessage) {
            UpdateMessageItem updateMessageItem = new UpdateMessageItem();
            updateMessageItem.time = rawMessage.getTimestamp();
            updateMessageItem.message = (VersionUpdateMessage) rawMessage;

            chatItem = updateMessageItem;
        } else if (rawMessage instanceof FriendChatMessage) {
            FriendMessageItem friendMessageItem = new FriendMessageItem();
            friendMessageItem.imId = rawMessage.getFrom();
            friendMessageItem.desc = ((FriendChatMessage) rawMessage).getText();
            friendMessageItem.message = (FriendChatMessage) rawMessage;
            // Friend requests always use the peer avatar and are not routed through getAvatarUrl.
            friendMessageItem.avatar = peerAvatarUrl;
            friendMessageItem.time = rawMessage.getTimestamp();
            friendMessageItem.showTime = shouldShowTime(rawMessage, historyMessage);

            chatItem = friendMessageItem;
        } else if (rawMessage instanceof TextContent) {
            AuditMessageItem auditMessageItem = new AuditMessageItem();
            auditMessageItem.showTime = shouldShowTime(rawMessage, historyMessage);
            auditMessageItem.time = rawMessage.getTimestamp();
            auditMessageItem.desc = ((TextContent) rawMessage).getText();
            // Audit and balance notices show the app's default avatar, not either participant's.
            auditMessageItem.avatar = AppConfig.defaultAvatar;
            auditMessageItem.auditType = ((TextContent) rawMessage).getType();
            auditMessageItem.message = rawMessage;

            chatItem = auditMessageItem;
        } else if (rawMessage instanceof BalanceMessage) {
            BalanceMessageItem balanceMessageItem = new BalanceMessageItem();
            balanceMessageItem.showTime = shouldShowTime(rawMessage, historyMessage);
            balanceMessageItem.time = rawMessage.getTimestamp();
            balanceMessageItem.desc = ((BalanceMessage) rawMessage).getText();
            balanceMessageItem.avatar = AppConfig.defaultAvatar;
            balanceMessageItem.message = rawMessage;

            chatItem = balanceMessageItem;
        } else if (rawMessage instanceof ReferenceTextMessage) {
            NeedMessageItem needMessageItem = new NeedMessageItem();
            needMessageItem.id = ((ReferenceTextMessage) rawMessage).getId();
            needMessageItem.showTime = shouldShowTime(rawMessage, historyMessage);
            needMessageItem.messageId = rawMessage.getMessageId();
            needMessageItem.accountId = rawMessage.getFrom();
            needMessageItem.time = rawMessage.getTimestamp();
            needMessageItem.avatarUrl = getAvatarUrl(rawMessage);
            needMessageItem.text = ((ReferenceTextMessage) rawMessage).getText();
            needMessageItem.message = (ReferenceTextMessage) rawMessage;

            chatItem = needMessageItem;
        } else if (rawMessage instanceof IdentifiedTextMessage) {
            OfferMessageItem offerMessageItem = new OfferMessageItem();
            offerMessageItem.id = ((IdentifiedTextMessage) rawMessage).getId();
            offerMessageItem.showTime = shouldShowTime(rawMessage, historyMessage);
            offerMessageItem.messageId = rawMessage.getMessageId();
            offerMessageItem.accountId = rawMessage.getFrom();
            offerMessageItem.avatarUrl = getAvatarUrl(rawMessage);
            offerMessageItem.time = rawMessage.getTimestamp();
            offerMessageItem.text = ((IdentifiedTextMessage) rawMessage).getText();
            offerMessageItem.message = (IdentifiedTextMessage) rawMessage;

            chatItem = offerMessageItem;
        } else if (rawMessage instanceof TradeStatusMessage) {
            FarmOrderMessageItem farmOrderMessageItem = new FarmOrderMessageItem();
            farmOrderMessageItem.tradeId = ((TradeStatusMessage) rawMessage).getTradeId();
            farmOrderMessageItem.isPublisher = ((TradeStatusMessage) rawMessage).isPublisher();
            farmOrderMessageItem.showTime = shouldShowTime(rawMessage, historyMessage);
            farmOrderMessageItem.messageId = rawMessage.getMessageId();
            farmOrderMessageItem.accountId = rawMessage.getFrom();
            farmOrderMessageItem.avatarUrl = getAvatarUrl(rawMessage);
            farmOrderMessageItem.time = rawMessage.getTimestamp();
            farmOrderMessageItem.text = ((TradeStatusMessage) rawMessage).getText();
            farmOrderMessageItem.message = (TradeStatusMessage) rawMessage;

            chatItem = farmOrderMessageItem;
        } else if (rawMessage instanceof TradeUpdateMessage) {
            FarmOrderMessageItem farmOrderMessageItem = new FarmOrderMessageItem();
            farmOrderMessageItem.tradeId = ((TradeUpdateMessage) rawMessage).getTradeId();
            farmOrderMessageItem.isPublisher = ((TradeUpdateMessage) rawMessage).isPublisher();
            farmOrderMessageItem.showTime = shouldShowTime(rawMessage, historyMessage);
            farmOrderMessageItem.messageId = rawMessage.getMessageId();
            farmOrderMessageItem.accountId = rawMessage.getFrom();
            farmOrderMessageItem.avatarUrl = getAvatarUrl(rawMessage);
            farmOrderMessageItem.time = rawMessage.getTimestamp();
            farmOrderMessageItem.text = ((TradeUpdateMessage) rawMessage).getText();
            farmOrderMessageItem.message = (TradeUpdateMessage) rawMessage;

            chatItem = farmOrderMessageItem;
        } else {
            ChatTextItem textItem = new ChatTextItem();
            textItem.showTime = shouldShowTime(rawMessage, historyMessage);
            textItem.messageId = rawMessage.getMessageId();
            textItem.accountId = rawMessage.getFrom();
            textItem.content = rawMessage.getContent();
            textItem.time = rawMessage.getTimestamp();
            textItem.message = rawMessage;
            textItem.avatarUrl = getAvatarUrl(rawMessage);

            chatItem = textItem;
        }
        return chatItem;
    }

    /**
     * Builds the table on first call and then returns the same map. It is synchronized so that two
     * threads cannot both see null and build it at once. Lookups elsewhere use the exact runtime
     * class, so a subclass of a listed item finds no entry.
     */
    synchronized Map<Class<? extends ChatItem>, Class<? extends CommonHolder<? extends ViewTypeItem>>> getViewTypeMap() {
        if (viewTypeMap == null) {
            viewTypeMap = new HashMap<>();
            viewTypeMap.put(ChatTextItem.class, ChatTextHolder.class);
            viewTypeMap.put(SystemMessageItem.class, SystemMessageHolder.class);
            viewTypeMap.put(UpdateMessageItem.class, UpdateMessageHolder.class);
            viewTypeMap.put(FriendMessageItem.class, FriendRequestHolder.class);
            viewTypeMap.put(AuditMessageItem.class, AuditMessageHolder.class);
            viewTypeMap.put(BalanceMessageItem.class, BalanceMessageHolder.class);
            // Need, offer and trade-order items all render through the same holder.
            viewTypeMap.put(NeedMessageItem.class, FarmMessageHolder.class);
            viewTypeMap.put(OfferMessageItem.class, FarmMessageHolder.class);
            viewTypeMap.put(FarmOrderMessageItem.class, FarmMessageHolder.class);
        }

        return viewTypeMap;
    }

    /**
     * Each subscription runs the conversion again on a fresh thread, and results arrive on that
     * thread unless the caller adds observeOn.
     */
    public Observable<List<ChatItem>> loadChatItems(List<AVIMMessage> messages) {
        return Observable.create(MessageListOnSubscribe.create(this, messages))
                .subscribeOn(Schedulers.newThread());
    }

    public boolean shouldShowTime(AVIMMessage message, AVIMMessage historyMessage) {
        // A timestamp is shown only when the gap from the previous message is at least 300000 ms
        // (5 minutes). For example, a previous message at 1000000 and this one at 1300000 gives a
        // gap of exactly 300000, so the time is shown; at 1299999 it is not. With no previous
        // message the time is never shown.
        return historyMessage != null && message.getTimestamp() - historyMessage.getTimestamp() >= (5 * 60 * 1000);
    }

    @Override
    public Class<? extends CommonHolder<? extends ViewTypeItem>> getViewType(ViewTypeItem viewTypeItem, int position) {
        // Rejects items that are not ChatItem at once; the message names the offending class.
        if (!(viewTypeItem instanceof ChatItem)) {
            throw new RuntimeException("消息本地实体只能为实现 ChatItem 的对象，而现在是" + viewTypeItem.getClass().getSimpleName());
        }

        // Returns null for a ChatItem class that has no entry in the table.
        return getViewTypeMap().get(((ChatItem) viewTypeItem).getClass());
    }
}
