/*
 * Keeps a local LiteOrm table of LeanConversation rows in step with AVIM chat conversations, and
 * wraps database, client and API work in RxJava Observables. Network paths start from
 * clientProvider.getClient() and then query, fetch, create or close conversations on the server,
 * while local paths query or change LiteOrm directly. The system conversation is identified by the
 * id stored under PrefKey.SYS_CONVERSATION_ID, and the local list methods append a placeholder for
 * it when no row carries that id. toContactList merges local rows with user details from the API
 * to build the contact list.
 */
package com.obneno.sns.conversation;

import com.annimon.stream.Stream;
import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMConversationQuery;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.obneno.sns.R;
import com.obneno.sns.api.ApiException;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.api.ApiWrapper;
import com.obneno.sns.app.App;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.chat.message.SystemMessage;
import com.obneno.sns.model.Friend;
import com.obneno.sns.model.IMContact;
import com.obneno.sns.model.LeanConversation;
import com.obneno.sns.model.Success;
import com.obneno.sns.model.SysAccountInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import im.callbacks.AVIMObservables;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Singleton entry point; all working state lives in static fields shared by every caller.
 */
public class ConversationManager {
    /**
     * Supplies the AVIMClient as an Observable; every server-side method begins by flat-mapping on
     * it.
     */
    private static ConversationClientProvider clientProvider = ConversationClientProvider.getInstance();
    private static ConversationManager instance;
    /**
     * Shared helper whose LiteOrm instance does all local reads and writes here.
     */
    static DatabaseHelper dbHelper = DatabaseHelper.getInstance();

    /**
     * Created lazily on the first call, then the same instance is returned.
     */
    public static ConversationManager getInstance() {
        if (instance == null) {
            instance = new ConversationManager();
        }
        return instance;
    }

    // 加载本地保存的会话列表
    public List<LeanConversation> loadLocalConversations() {
        // Rows come back newest first by last_at.
        ArrayList<LeanConversation> leanConversationArrayList = DatabaseHelper.getInstance().getLiteOrm()
                .query(QueryBuilder.create(LeanConversation.class).appendOrderDescBy("last_at"));
        // When no row's id equals the stored system id, a placeholder from
        // createSystemConversation is appended at the end, so the list always holds one system
        // entry.
        if (Stream.of(leanConversationArrayList).filter(ConversationManager::isSystemConversation).count() == 0) {
            leanConversationArrayList.add(createSystemConversation());
        }
        return leanConversationArrayList;
    }

    // 根据好友 Id 加载或创建会话
    public Observable<AVIMConversation> findOrOpenConversation(String peer) {
        // Rows are matched on the peer column, and only the first match is used.
        ArrayList<LeanConversation> returnClients = dbHelper.getLiteOrm().query(QueryBuilder.create(LeanConversation.class).whereEquals("peer", peer));
        if (returnClients == null || returnClients.size() < 1) {
            return openPeerConversation(peer);
        }
        LeanConversation item = returnClients.get(0);
        // The row is marked open and saved before any server call, so this write happens even if
        // the later fetch fails.
        item.isOpen = LeanConversation.STATE_OPEN;
        dbHelper.getLiteOrm().update(item);
        // The conversation object is built from the stored id, then loadUnreadMessages refreshes
        // its info from the server before it is emitted.
        return clientProvider.getClient().map(client -> fetchAVConversation(item, client)).flatMap(ConversationManager::loadUnreadMessages);
    }

    // 根据用户 Id 创建会话
    public Observable<AVIMConversation> openPeerConversation(String peer) {
        // Asking for a conversation with one's own IM id emits an error with code 300 instead of
        // querying the server.
        if (peer.equals(Prefs.getImId())) {
            return Observable.error(new ApiException(300, "不能创建与自己的对话"));
        }
        // findConversationsWithMember reuses a server conversation holding both members or creates
        // one, and saves the result locally.
        return clientProvider.getClient().flatMap(client -> findConversationsWithMember(peer, client));
    }

    // 根据会话 Id 获取会话
    public Observable<AVIMConversation> getConversationById(String conversationId) {
        // Looks the conversation up by objectId; when none matches, getFirstConversation falls
        // back to the system account's conversation.
        return clientProvider.getClient().flatMap(client -> queryConversationById(conversationId, client));
    }

    private Observable fetchSystemConversation(SysAccountInfo response) {
        // Clears the stored system conversation id, then looks up the conv_id carried in the
        // system account response.
        Prefs.putString(PrefKey.SYS_CONVERSATION_ID, "");
        return getConversationById(response.conv_id);
    }

    private static AVIMConversation fetchAVConversation(LeanConversation localConversation, AVIMClient client) {
        return client.getConversation(localConversation.id);
    }

    // 获取本地会话列表
    public Observable<List<LeanConversation>> listConversations() {
        // The query runs when subscribed, on the subscriber's thread.
        return Observable.create(ConversationManager::listLocalConversations);
    }

    // 删除对端相关的会话
    public Observable<Success> deletePeerConversation(String peer) {
        // The delete runs on subscription; a LiteOrm exception is passed to onError.
        return Observable.create(subscriber -> deletePeerConversationAsync(peer, subscriber));
    }

    // 将 leanConversation 对象的数据填入到 contact 对象
    public Observable<List<IMContact>> toContactList(List<LeanConversation> leanConversations) {
        ApiWrapper api = ApiFactory.getApi();

        // Each inner toList emits one list, so combineLatest merges exactly once: the first list
        // maps every row, system one included, while the second fetches the peer user for each
        // non-system row on a new thread. An error from any user lookup ends the whole stream.
        return Observable.combineLatest(
                Observable.from(leanConversations).map(ConversationManager::toContact).toList(),
                Observable.from(leanConversations)
                        .filter(ConversationManager::isNotSystemConversation)
                        .flatMap(response -> findUserForConversation(api, response))
                        .toList().subscribeOn(Schedulers.newThread()),
                ConversationManager::fillContactNames
        );
    }

    // 获取从某个时间点之前的一定量的消息
    public Observable<List<AVIMMessage>> listMessagesBefore(AVIMConversation avMessages, String messageId, long time) {
        // The batch is unpacked, system messages sent by the current user are dropped, and the
        // rest regrouped into one list.
        return AVIMObservables.messageListObservable(callback -> queryMessagesBefore(avMessages, messageId, time, callback))
                .flatMap(Observable::from)
                .filter(ConversationManager::passesMessageFilter)
                .toList();
    }

    // 拉取本地的最新消息(40条)
    public Observable<List<AVIMMessage>> listMessages(AVIMConversation avMessages) {
        // Same self-sent system message filter as listMessagesBefore, applied to the 40 newest
        // messages.
        return AVIMObservables.messageListObservable(callback -> queryLatestMessages(avMessages, callback))
                .flatMap(Observable::from)
                .filter(ConversationManager::isVisibleMessage)
                .toList();
    }

    public Observable<Success> saveConversation(AVIMConversation avConversation) {
        // Only flips the matching local row to closed; nothing is written to the server.
        return Observable.create(subscriber -> markConversationClosed(avConversation, subscriber));
    }

    public static LeanConversation createSystemConversation() {
        LeanConversation lean = new LeanConversation();
        // id and targetId both take the stored system id, or the given default when none is
        // stored.
        lean.id = lean.targetId = Prefs.getString2(PrefKey.SYS_CONVERSATION_ID, "");
        lean.isOpen = LeanConversation.STATE_OPEN;
        return lean;
    }

    public void registerEventHandler() {
        // Client events are routed to a ConversationEventHandler bound to this manager until
        // unregisterEventHandler sets the handler to null.
        AVIMClient.setClientEventHandler(new ConversationEventHandler(this));
    }

    public void unregisterEventHandler() {
        AVIMClient.setClientEventHandler(null);
    }

    // 关闭自己的实时消息通道
    public Observable<Success> closeClient() {
        // Emits one Success once the client's close callback finishes.
        return clientProvider.getClient().flatMap(ConversationManager::fetchClientConversations);
    }

    // 清空所有会话
    public Observable<Success> clearConversations() {
        return Observable.create(ConversationManager::deleteAllConversations);
    }

    private static AVIMConversation identityConversation(AVIMConversation avConversation, Void aVoid) {
        return avConversation;
    }

    /**
     * With no match a new conversation is created for both members; otherwise the first match has
     * its info refreshed and that same object is emitted after the fetch completes.
     */
    private static Observable<AVIMConversation> getOrCreateConversation(AVIMClient client, List<String> members, List<AVIMConversation> conversations) {
        if (conversations == null || conversations.size() == 0) {
            return AVIMObservables.conversationCreatedObservable(callback -> createConversationWith(client, members, callback));
        } else {
            AVIMConversation avConversation = conversations.get(0);
            return AVIMObservables.conversationObservable(avConversation::fetchInfoInBackground).map(result -> identityConversation(avConversation, result));
        }
    }

    // 从服务器获取会话对端的用户信息
    private static Observable<Friend> findUserForConversation(ApiWrapper api, LeanConversation response) {
        return api.findSimpleUserForIM(response.targetId);
    }

    private Observable queryConversationById(String conversationId, AVIMClient client) {
        AVIMConversationQuery q = client.getQuery();
        q.whereEqualTo("objectId", conversationId);
        return AVIMObservables.conversationListObservable(q::findInBackground).flatMap(this::getFirstConversation);
    }

    /**
     * Emits the first result when the query found any, otherwise defers to the system account
     * info.
     */
    private Observable getFirstConversation(List<AVIMConversation> response) {
        if (response == null || response.size() == 0) {
            return ApiFactory.getApi().getSystemAccountInfo().flatMap(this::fetchSystemConversation);
        } else {
            return Observable.just(response.get(0));
        }
    }

    private static void createConversationWith(AVIMClient client, List<String> target, AVIMConversationCreatedCallback callback) {
        // Creates with an empty name, no attributes and the two flags as given.
        client.createConversation(target, "", null, false, true, callback);
    }

    // 拉取本地的最近消息(40条)
    private static void queryLatestMessages(AVIMConversation avConversation, AVIMMessagesQueryCallback callback) {
        // Asks for the 40 most recent messages.
        avConversation.queryMessages(40, callback);
    }

    // 拉取从某个时间点前的消息
    static void queryMessagesBefore(AVIMConversation avConversation, String messageId, long time, AVIMMessagesQueryCallback callback) {
        // Pages backward: 20 messages older than the given message id and timestamp.
        avConversation.queryMessages(messageId, time, 20, callback);
    }

    private static void markConversationClosed(AVIMConversation avConversation, Subscriber s) {
        LiteOrm db = DatabaseHelper.getInstance().getLiteOrm();
        // The local row is matched on the cid column against the conversation id.
        List<LeanConversation> leanConversationList = db.query(QueryBuilder.create(LeanConversation.class)
                .whereEquals("cid", avConversation.getConversationId()));
        // With no matching row nothing is emitted and the stream only completes.
        if (leanConversationList != null && leanConversationList.size() > 0) {
            LeanConversation item = leanConversationList.get(0);
            item.isOpen = LeanConversation.STATE_CLOSE;
            db.update(item);
            s.onNext(new Success());
        }
        s.onCompleted();
    }

    private static void deletePeerConversationAsync(String peer, Subscriber subscriber) {
        Success result = new Success();

        try {
            // Removes every row for this peer; when none match, Success is still emitted.
            dbHelper.getLiteOrm().delete(WhereBuilder.create(LeanConversation.class).equals("peer", peer));
            subscriber.onNext(result);
            subscriber.onCompleted();
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }

    /**
     * Builds an im_id to Friend map, skipping null entries. The system contact gets a fixed name,
     * id and avatar, and each other contact is matched by contact.from, its targetId: from "u1"
     * finds the friend whose im_id is "u1" and takes real_name plus an avatar URL formatted from
     * img_base_url_small with avatar_id. Unmatched contacts keep name and avatar unset.
     */
    private static List<IMContact> fillContactNames(List<IMContact> contactList, List<Friend> friendList) {
        Map<String, Friend> friendMap = new HashMap<>();

        Stream.of(friendList).filter(ConversationManager::isFriendPresent)
                .forEach(friend -> putFriend(friendMap, friend));

        for (IMContact contact : contactList) {
            if (contact.id.equals(Prefs.getString2(PrefKey.SYS_CONVERSATION_ID, ""))) {
                contact.name = "系统助手";
                contact.from = Prefs.getString2(PrefKey.SYS_CONVERSATION_ID, "");
                contact.avatar = AppConfig.SYS_AVATAR;
            } else {
                Friend friend = friendMap.get(contact.from);
                if (friend != null) {
                    contact.name = friend.real_name;
                    contact.avatar = App.getInstance().getString(
                            R.string.img_base_url_small, friend.avatar_id);
                }
            }
        }
        return contactList;
    }

    private static void putFriend(Map<String, Friend> friendMap, Friend friend) {
        // A later friend with the same im_id replaces the earlier one.
        Friend replaced = friendMap.put(friend.im_id, friend);
    }

    private static boolean isFriendPresent(Friend friend) {
        return friend != null;
    }

    private static Observable fetchClientConversations(AVIMClient client) {
        return AVIMObservables.clientObservable(client::close).map(ConversationManager::createSuccess);
    }

    private static Observable findConversationsWithMember(String peerId, AVIMClient client) {
        // The peer and own client id form the member list used for both the query and any
        // creation.
        List<String> target = Arrays.asList(peerId, client.getClientId());
        AVIMConversationQuery avIMConversationQuery = client.getQuery().containsMembers(target);
        // doOnNext saves every emitted conversation, found or newly created, with Replace so an
        // existing row is overwritten.
        return AVIMObservables.conversationListObservable(avIMConversationQuery::findInBackground)
                .flatMap(avimConversations -> getOrCreateConversation(client, target, avimConversations)).doOnNext(ConversationManager::saveLocalConversation);
    }

    private static void deleteAllConversations(Subscriber subscriber) {
        Success result = new Success();

        try {
            // Deletes every LeanConversation row.
            dbHelper.getLiteOrm().delete(LeanConversation.class);
            subscriber.onNext(result);
        } catch (Exception ignore) {
            subscriber.onError(ignore);
        } finally {
            subscriber.onCompleted();
        }
    }

    /**
     * False only for a SystemMessage sent from the current user's IM id; everything else passes.
     */
    private static Boolean passesMessageFilter(AVIMMessage avIMMessage) {
        if (avIMMessage instanceof SystemMessage && avIMMessage.getFrom().equals(Prefs.getImId())) {
            return false;
        }
        return true;
    }

    static AVIMConversation passThroughConversation(AVIMConversation avIMConversation, Void aVoid) {
        return avIMConversation;
    }

    private static Boolean isVisibleMessage(AVIMMessage avIMMessage) {
        if (avIMMessage instanceof SystemMessage && avIMMessage.getFrom().equals(Prefs.getImId())) {
            return false;
        }
        return true;
    }

    private static void listLocalConversations(Subscriber subscriber) {
        LiteOrm db = DatabaseHelper.getInstance().getLiteOrm();
        ArrayList<LeanConversation> leanConversationArrayList = db.query(QueryBuilder.create(LeanConversation.class)
                .appendOrderDescBy("last_at"));
        // Same placeholder rule as loadLocalConversations: a system entry is appended when none
        // matches.
        if (Stream.of(leanConversationArrayList).filter(ConversationManager::isSystemConversationById).count() == 0) {
            leanConversationArrayList.add(ConversationManager.createSystemConversation());
        }
        subscriber.onNext(leanConversationArrayList);
        subscriber.onCompleted();
    }

    static boolean isSystemConversationById(LeanConversation object) {
        return object.id.equals(Prefs.getString2(PrefKey.SYS_CONVERSATION_ID, ""));
    }

    private static Boolean isNotSystemConversation(LeanConversation object) {
        return !Prefs.getString2(PrefKey.SYS_CONVERSATION_ID, "").equals(object.id);
    }

    static boolean isSystemConversation(LeanConversation object) {
        return object.id.equals(Prefs.getString2(PrefKey.SYS_CONVERSATION_ID, ""));
    }

    private static void saveLocalConversation(AVIMConversation avConversation) {
        // Converts the server conversation to a local row, passing null as the second argument.
        LeanConversation leanConversation = LeanConversation.map(avConversation, null);
        dbHelper.getLiteOrm().insert(leanConversation, ConflictAlgorithm.Replace);
    }

    private static Success createSuccess(AVIMClient avIMClient) {
        return new Success();
    }

    /**
     * Refreshes the conversation's info from the server and re-emits the same object once the
     * callback completes.
     */
    private static Observable loadUnreadMessages(AVIMConversation avConversation) {
        return AVIMObservables.conversationObservable(avConversation::fetchInfoInBackground)
                .map(result -> passThroughConversation(avConversation, result));

    }

    /**
     * Copies the stored fields only; name and avatar are filled later by fillContactNames.
     */
    private static IMContact toContact(LeanConversation object) {
        IMContact contact = new IMContact();
        contact.id = object.id;
        contact.from = object.targetId;
        contact.content = object.lastMessage;
        contact.time = object.lastMessageAt;
        contact.unread = object.unreadCount;
        return contact;
    }
}
