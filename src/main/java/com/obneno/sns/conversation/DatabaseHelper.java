package com.obneno.sns.conversation;

import android.text.TextUtils;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMMessageManager;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.MessageHandler;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.obneno.sns.app.App;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.chat.message.ConversationBlockMessage;
import com.obneno.sns.chat.message.SystemMessage;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.event.IntValueEvent;
import com.obneno.sns.event.SignedInEvent;
import com.obneno.sns.model.Friend;
import com.obneno.sns.api.ApiFactory;
import com.squareup.otto.Subscribe;
import com.obneno.sns.model.LeanConversation;
import com.obneno.sns.ui.im.ChatMessageMapper;
import com.obneno.sns.util.LogUtil;
import com.obneno.sns.util.NotificationHelper;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 本地会话库（{@link LeanConversation}）和收到的消息。每条发给当前用户的消息记入其会话行，
 * 未在聊天界面打开的会话计一条未读，随后发出未读总数（{@link IntValueEvent}）、通知，
 * 并交给 {@link #observeChanges()} 的订阅者。
 */
public class DatabaseHelper {

    private static DatabaseHelper instance;

    private final LiteOrm liteOrm;
    private final Subject<AVIMMessage, AVIMMessage> changes =
            new SerializedSubject<>(PublishSubject.<AVIMMessage>create());
    private volatile String activeConversationId;

    private DatabaseHelper() {
        liteOrm = LiteOrm.newCascadeInstance(App.getInstance(), "conversation.db");
        AVIMMessageManager.registerMessageHandler(AVIMMessage.class, new MessageHandler<AVIMMessage>() {
            @Override
            public void onMessage(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
                onMessageReceived(message, conversation, client);
            }
        });
        EventBus.getBus().register(this);
    }

    /**
     * The first call also opens the IM client of a signed-in user, so messages arrive from then on.
     */
    public static synchronized DatabaseHelper getInstance() {
        if (instance == null) {
            instance = new DatabaseHelper();
            instance.onSignedIn(null);
        }
        return instance;
    }

    /**
     * 登录或注册之后（{@link SignedInEvent}）打开该用户的 IM 客户端；注册后还没有 IM id 时先取回。
     */
    @Subscribe
    public void onSignedIn(SignedInEvent event) {
        if (TextUtils.isEmpty(Prefs.getPhone())) {
            return;
        }
        Observable<Friend> self = TextUtils.isEmpty(Prefs.getImId()) ? ApiFactory.getApi().findSimpleUser(Prefs.getUserId())
                .doOnNext(friend -> Prefs.putString(PrefKey.IM_ID, friend.im_id)) : Observable.just(null);
        self.flatMap(friend -> ConversationClientProvider.getInstance().getClient()).subscribe(client -> { }, LogUtil::exception);
    }

    public LiteOrm getLiteOrm() {
        return liteOrm;
    }

    public LiteOrm getDb() {
        return liteOrm;
    }

    /**
     * 聊天界面打开的会话：其消息不计未读，已有的未读清零。
     */
    public void setActiveConversation(String conversationId) {
        activeConversationId = conversationId;
        LeanConversation row = findConversation(conversationId);
        if (row != null && row.unreadCount != 0) {
            row.unreadCount = 0;
            liteOrm.update(row);
            EventBus.getBus().post(new IntValueEvent(getUnreadCount()));
        }
    }

    /**
     * 聊天界面离开后调用，此后消息重新计入未读。
     */
    public void release() {
        activeConversationId = null;
    }

    public Observable<AVIMMessage> observeChanges() {
        return changes;
    }

    public int getUnreadCount() {
        int count = 0;
        for (LeanConversation row : liteOrm.query(LeanConversation.class)) {
            count += row.unreadCount;
        }
        return count;
    }

    void onMessageReceived(AVIMMessage message, AVIMConversation conversation, AVIMClient client) {
        if (!client.getClientId().equals(Prefs.getImId())) {
            return;
        }
        if (message instanceof SystemMessage) {
            Prefs.putString(PrefKey.SYS_CONVERSATION_ID, conversation.getConversationId());
        }
        if (!(message instanceof ConversationBlockMessage)) {
            boolean unread = !conversation.getConversationId().equals(activeConversationId);
            saveMessage(conversation, message, unread);
            if (unread) {
                EventBus.getBus().post(new IntValueEvent(getUnreadCount()));
                if (message instanceof AVIMTypedMessage) {
                    ChatMessageMapper.showNotification((AVIMTypedMessage) message);
                } else {
                    NotificationHelper.showNewMessageNotification(getUnreadCount());
                }
            }
        }
        changes.onNext(message);
    }

    /**
     * 把消息记为会话的最新消息；unread 时未读数加一。
     */
    synchronized void saveMessage(AVIMConversation conversation, AVIMMessage message, boolean unread) {
        LeanConversation row = LeanConversation.map(conversation, message);
        LeanConversation old = findConversation(row.id);
        row.unreadCount = (old == null ? 0 : old.unreadCount) + (unread ? 1 : 0);
        liteOrm.insert(row, ConflictAlgorithm.Replace);
    }

    private LeanConversation findConversation(String conversationId) {
        if (conversationId == null) {
            return null;
        }
        List<LeanConversation> rows = liteOrm.query(QueryBuilder.create(LeanConversation.class)
                .whereEquals(LeanConversation.CONVERSATION_ID, conversationId));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
