/*
 * Exercises the chat features through real screens against TestServer and the in-process
 * AVIMClient: sending and receiving, paging older messages, blocking, the system conversation's
 * friend-request card, the conversation tab with unread counts, order refetching, push
 * notifications, response caching and the chat screen's peer checks. The static helpers build both
 * sides of a chat: signIn stores my phone and IM id and posts SignedInEvent, peerSide opens the
 * peer's conversation with my stored IM id, and send and text push messages from that side. Some
 * tests store another user's phone before an API call and restore theirs afterwards, so that call
 * goes out under the other phone.
 */
package com.obneno.sns.ui.im;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCreatedCallback;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.norbevex.commonadapter.library.adapter.MultiTypeAdapter;
import com.obneno.sns.R;
import com.obneno.sns.TestServer;
import com.obneno.sns.api.ApiFactory;
import com.obneno.sns.app.App;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.cache.CacheKey;
import com.obneno.sns.cache.CacheStore;
import com.obneno.sns.chat.message.ConversationBlockMessage;
import com.obneno.sns.conversation.ConversationManager;
import com.obneno.sns.conversation.DatabaseHelper;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.event.SignedInEvent;
import com.obneno.sns.model.ChatItem;
import com.obneno.sns.model.IMContact;
import com.obneno.sns.model.LeanConversation;
import com.obneno.sns.model.News;
import com.obneno.sns.model.Offer;
import com.obneno.sns.model.User;
import com.obneno.sns.ui.im.activity.IMChatActivity;
import com.obneno.sns.ui.im.activity.RequestListActivity;
import com.obneno.sns.ui.main.MainActivity;
import com.obneno.sns.ui.my.activity.AboutActivity;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.ui.sd.offer.OfferOrderActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.NotificationHelper;
import com.obneno.sns.widget.PersistTabHost;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static com.obneno.sns.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat jobs, driven through the real screens against the stand-in server and the in-process IM. */
@RunWith(RobolectricTestRunner.class)
public class ImJobsTest {
    /**
     * Runs once before any test of this class.
     */
    @BeforeClass
    public static void startServer() {
        TestServer.ensureStarted();
    }

    /** Each test starts with no stored chats; the store and the notification manager outlive Robolectric's app. */
    @Before
    public void clearChats() throws Exception {
        // subscribe() without handlers only starts the clearing of stored conversations.
        ConversationManager.getInstance().clearConversations().subscribe();
        // The field must be named exactly notificationManager; if it is renamed, getDeclaredField
        // throws NoSuchFieldException and every test fails in setup. Setting it to null makes the
        // helper get the manager of the current test's application.
        Field manager = NotificationHelper.class.getDeclaredField("notificationManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /**
     * Looks the user up by the lowercase hex form of the phone, the same id form used by the other
     * user lookups here, and returns its IM id.
     */
    static String im(String phone) {
        return ApiFactory.getApi().findSimpleUser(AppUtils.toLowerHex(phone)).toBlocking().first().im_id;
    }

    /** Signs the user in as LoginActivity does: phone and IM id stored, then the event posted. */
    static String signIn(String phone) {
        Prefs.savePhone(phone);
        Prefs.putString(PrefKey.IM_ID, im(phone));
        EventBus.getBus().post(new SignedInEvent());
        // Returns what Prefs now holds rather than the looked-up id, so callers see the stored
        // value.
        return Prefs.getImId();
    }

    /** The peer's side of the in-process IM: its open client's conversation with me (made if new). */
    static AVIMConversation peerSide(String peer) {
        AVIMClient client = AVIMClient.getInstance(peer);
        // The open callback ignores both its client and its error.
        client.open(new AVIMClientCallback() {
            @Override
            public void done(AVIMClient c, AVIMException e) {
            }
        });
        // made[0] is read as soon as createConversation returns, so this helper returns a
        // conversation only if the callback ran inside that call; otherwise it returns null.
        AVIMConversation[] made = new AVIMConversation[1];
        client.createConversation(Arrays.asList(Prefs.getImId()), "", null, false, true, new AVIMConversationCreatedCallback() {
            @Override
            public void done(AVIMConversation conversation, AVIMException e) {
                made[0] = conversation;
            }
        });
        return made[0];
    }

    static void send(AVIMConversation conversation, AVIMMessage message) {
        // The assertion inside the callback checks that the send reported no exception.
        conversation.sendMessage(message, new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                assertNull(e);
            }
        });
    }

    static AVIMMessage text(String content) {
        AVIMMessage message = new AVIMMessage();
        message.setContent(content);
        return message;
    }

    /**
     * Waits until the title names the peer in the form 与 name 的会话 and the message list has an
     * adapter, so callers can read lv_content at once.
     */
    static IMChatActivity openChat(Intent intent, String name) throws InterruptedException {
        IMChatActivity chat = open(IMChatActivity.class, intent);
        waitFor(() -> ("与 " + name + " 的会话").equals(String.valueOf(chat.getTitle()))
                && ((RecyclerView) chat.findViewById(R.id.lv_content)).getAdapter() != null);
        return chat;
    }

    static IMChatActivity openChat(String peer) throws InterruptedException {
        // This form always expects the peer to be shown under the name 李四.
        return openChat(new Intent(App.getInstance(), IMChatActivity.class).putExtra("target_id", peer), "李四");
    }

    /** Binds the list's row and taps it (or the view of the id in it). */
    static void tapRow(RecyclerView list, int position, int id) {
        // The row is created and bound by hand, outside layout, so the position need not be on
        // screen. An id of 0 taps the whole row.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        (id == 0 ? row.itemView : row.itemView.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent of the notification of that title, or null. */
    static Intent notified(String title) {
        NotificationManager manager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are matched on their content title, and the first match wins.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(shadowOf(n).getContentTitle())) return shadowOf(n.contentIntent).getSavedIntent();
        }
        return null;
    }

    /** The profile screen started for the user of that phone, under the user id the server gives. */
    static void opensProfileOf(String phone) throws InterruptedException {
        // Waits for any started activity first, because the profile may start after the tap
        // returns. equalsIgnoreCase lets the USER_ID extra differ from toLowerHex only in letter
        // case.
        waitFor(() -> shadowOf(App.getInstance()).peekNextStartedActivity() != null);
        assertTrue(AppUtils.toLowerHex(phone).equalsIgnoreCase(next(FriendProfileActivity.class).getStringExtra("USER_ID")));
    }

    static String newest(IMChatActivity chat) {
        MultiTypeAdapter adapter = (MultiTypeAdapter) ((RecyclerView) chat.findViewById(R.id.lv_content)).getAdapter();
        // Position 0 holds the newest message, so the adapter is ordered newest first; an empty
        // list gives null.
        return adapter.getItemCount() == 0 ? null : ((ChatItem) adapter.getItem(0)).getMessage().getContent();
    }

    @Test
    public void chatSendAndReceive() throws Exception {
        String peerPhone = user("abc123", false);
        String peer = im(peerPhone);
        signIn(user("abc123", false));
        IMChatActivity chat = openChat(peer);
        type(chat, R.id.et_content, "你好");
        click(chat, R.id.btn_send);
        waitFor(() -> "你好".equals(newest(chat)));

        AVIMConversation theirs = peerSide(peer);
        String[] got = new String[1];
        theirs.queryMessages(10, new AVIMMessagesQueryCallback() {
            @Override
            public void done(List<AVIMMessage> list, AVIMException e) {
                got[0] = list.get(list.size() - 1).getContent();
            }
        });
        assertEquals("你好", got[0]);

        send(theirs, text("在的"));
        waitFor(() -> "在的".equals(newest(chat)));
        tapRow((RecyclerView) chat.findViewById(R.id.lv_content), 0, R.id.iv_avatar_left);
        opensProfileOf(peerPhone);
    }

    @Test
    public void olderMessagesLoadAtTheTop() throws Exception {
        String peer = im(user("abc123", false));
        signIn(user("abc123", false));
        AVIMConversation theirs = peerSide(peer);
        for (int i = 0; i < 45; i++) send(theirs, text("m" + i));
        IMChatActivity chat = openChat(peer);
        RecyclerView list = (RecyclerView) chat.findViewById(R.id.lv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 40);
        assertEquals("m44", newest(chat));
        // Robolectric attaches the screen only after the answers came, so the spinner posted in onCreate starts last.
        ((SwipeRefreshLayout) chat.findViewById(R.id.srl_refresh)).setRefreshing(false);
        // A large negative scroll reaches the top of the list, which is what triggers loading
        // older messages.
        list.scrollBy(0, -100000);
        waitFor(() -> list.getAdapter().getItemCount() == 45);
        assertEquals("加载了 5 条消息", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertEquals("m0", ((ChatItem) ((MultiTypeAdapter) list.getAdapter()).getItem(44)).getMessage().getContent());
    }

    @Test
    public void blockUnblockAndCloseTheChat() throws Exception {
        String peerPhone = user("abc123", false);
        String peer = im(peerPhone);
        signIn(user("abc123", false));
        IMChatActivity chat = openChat(peer);
        EditText input = (EditText) chat.findViewById(R.id.et_content);
        shadowOf(chat).clickMenuItem(10086);
        waitFor(() -> "您已屏蔽该对话".equals(String.valueOf(input.getHint())));
        assertFalse(chat.findViewById(R.id.btn_send).isEnabled());
        shadowOf(chat).clickMenuItem(10086);
        waitFor(() -> input.isEnabled());
        // The peer blocks: its notice makes my screen re-read the state.
        AVIMConversation theirs = peerSide(peer);
        ConversationBlockMessage.executeBlock(Prefs.getImId(), theirs, () -> { }, e -> { });
        waitFor(() -> "对方已将你屏蔽".equals(String.valueOf(input.getHint())));
        assertFalse(input.isEnabled());

        shadowOf(chat).clickMenuItem(10010);
        opensProfileOf(peerPhone);

        shadowOf(chat).clickMenuItem(R.id.action_close);
        waitFor(chat::isFinishing);
        LeanConversation row = DatabaseHelper.getInstance().getLiteOrm()
                .query(QueryBuilder.create(LeanConversation.class).whereEquals("peer", peer)).get(0);
        assertEquals(0, row.isOpen);
    }

    @Test
    public void systemChatCardOpensFriendRequestsToAgree() throws Exception {
        String me = user("abc123", false);
        // The asker is made last, so its phone is the one stored when addFriend runs; signIn then
        // stores mine.
        String asker = user("abc123", true);
        // The server's notice waits in my system conversation until I sign in.
        ApiFactory.getApi().addFriend(AppUtils.toLowerHex(me), 2, "我是李四").toBlocking().first();
        signIn(me);
        open(MainActivity.class, new Intent());
        // Opening MainActivity must turn the waiting notice into a 好友请求 notification.
        waitFor(() -> notified("好友请求") != null);

        AboutActivity about = open(AboutActivity.class, new Intent());
        click(about, R.id.tv_feedback);
        // The about screen's feedback link must open the system chat titled 晴天小秘书, which must hold
        // a single card leading to the request list.
        IMChatActivity chat = openChat(next(IMChatActivity.class), "晴天小秘书");
        RecyclerView cards = (RecyclerView) chat.findViewById(R.id.lv_content);
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        tapRow(cards, 0, 0);
        RequestListActivity requests = open(RequestListActivity.class, next(RequestListActivity.class));
        RecyclerView rows = (RecyclerView) requests.findViewById(R.id.rv_requests);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        tapRow(rows, 0, R.id.btn_agree);
        waitFor(() -> "已同意".equals(toast()));
        // After agreeing, the server must report relation 1 for the asker.
        assertEquals(1, ApiFactory.getApi().findSimpleUser(AppUtils.toLowerHex(asker)).toBlocking().first().relation);
    }

    @Test
    public void conversationTabListsChatsWithUnreadAndOpensThem() throws Exception {
        String peerPhone = user("abc123", false);
        String peer = im(peerPhone);
        // Just registered, as RegActivity leaves it: the phone stored, no IM id yet.
        String me = user("abc123", true);
        EventBus.getBus().post(new SignedInEvent());
        // With no IM id stored, the SignedInEvent must lead to one being saved, and the wait
        // checks exactly that.
        waitFor(() -> !Prefs.getImId().isEmpty());
        MainActivity main = open(MainActivity.class, new Intent());
        PersistTabHost tabs = (PersistTabHost) main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        ListView rows = (ListView) main.findViewById(R.id.lv_conversation);
        waitFor(() -> rows.getCount() == 1);
        // The server's friend-request notice: my system conversation holds no SystemMessage yet.
        Prefs.savePhone(peerPhone);
        ApiFactory.getApi().addFriend(AppUtils.toLowerHex(me), 2, "我是李四").toBlocking().first();
        Prefs.savePhone(me);
        send(peerSide(peer), text("晚上好"));
        // The badge is the second child of the fourth tab's view.
        TextView badge = (TextView) ((ViewGroup) tabs.getTabWidget().getChildTabViewAt(3)).getChildAt(1);
        waitFor(() -> "2".equals(badge.getText().toString()) && badge.isShown());
        waitFor(() -> rows.getCount() == 3);
        IMContact chat = (IMContact) rows.getAdapter().getItem(0);
        assertEquals(Arrays.asList("李四", "晚上好", 1), Arrays.asList(chat.name, chat.content, chat.unread));
        assertEquals(Arrays.asList("晴天小秘书", "系统助手"), Arrays.asList(((IMContact) rows.getAdapter().getItem(1)).name,
                ((IMContact) rows.getAdapter().getItem(2)).name));
        clickRow(rows, 0);
        IMChatActivity opened = openChat(next(IMChatActivity.class), "李四");
        waitFor(() -> "晚上好".equals(newest(opened)));
        // After the peer's message is read, one unread message must still remain elsewhere.
        assertEquals(1, DatabaseHelper.getInstance().getUnreadCount());
        // My reply changes no unread count: the list shows it when its tab is shown again.
        type(opened, R.id.et_content, "好的");
        click(opened, R.id.btn_send);
        tabs.setCurrentTab(0);
        tabs.setCurrentTab(3);
        waitFor(() -> "好的".equals(((IMContact) rows.getAdapter().getItem(0)).content));
    }

    @Test
    public void orderScreenRefetchesWhenTheOtherPartyChangesTheTrade() throws Exception {
        String seller = user("abc123", true);
        Offer offer = new Offer();
        offer.title = "修自行车";
        offer.price = 15;
        ApiFactory.getApi().updateOffer(offer).toBlocking().first();
        String offerId = ApiFactory.getApi().findOfferByUser(0, 1).toBlocking().first().get(0).id;
        String buyer = user("abc123", false);
        signIn(buyer);
        String trade = ApiFactory.getApi().insertOfferOrder(offerId, 1).toBlocking().first().trade_id;
        OfferOrderActivity order = open(OfferOrderActivity.class, OfferOrderActivity.createIntent(App.getInstance(), trade, false));
        waitFor(() -> order.getOrder() != null && order.getOrder().butt_price == 15);
        Prefs.savePhone(seller);
        ApiFactory.getApi().updateOfferButtPrice(trade, 25, 0, 0).toBlocking().first();
        Prefs.savePhone(buyer);
        waitFor(() -> order.getOrder().butt_price == 25);
        assertEquals(OfferOrderActivity.class.getName(), notified("供应有新消息").getComponent().getClassName());
    }

    @Test
    public void pushesNotifyAndOpenTheirScreens() {
        App app = App.getInstance();
        app.sendBroadcast(new Intent("com.obneno.push.ADD_FRIEND")
                .putExtra("com.avos.avoscloud.Data", "{\"user_id\":\"1a\",\"real_name\":\"李四\",\"type\":\"2\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RequestListActivity.class.getName(), notified("好友请求").getComponent().getClassName());
    }

    @Test
    public void listsAndOwnProfileAreCached() {
        String phone = user("abc123", true);
        List<List<News>> answers = ApiFactory.getApi().findTop3().toList().toBlocking().single();
        assertEquals(3, answers.get(answers.size() - 1).size());
        // The next call answers from the cache first, then from the server.
        answers = ApiFactory.getApi().findTop3().toList().toBlocking().single();
        assertEquals(2, answers.size());
        assertEquals(answers.get(1).get(0).id, answers.get(0).get(0).id);

        assertEquals("李四", ApiFactory.getApi().findUser(phone).toBlocking().last().real_name);
        assertEquals("李四", CacheStore.readCache(User.class, CacheKey.USER_SELF).real_name);
    }

    @Test
    public void chatNeedsAnotherPeer() throws Exception {
        IMChatActivity none = open(IMChatActivity.class, new Intent(App.getInstance(), IMChatActivity.class));
        assertEquals("聊天对象不能为空", toast());
        assertTrue(none.isFinishing());
        String self = signIn(user("abc123", false));
        open(IMChatActivity.class, new Intent(App.getInstance(), IMChatActivity.class).putExtra("target_id", self));
        waitFor(() -> "不能创建与自己的对话".equals(toast()));
    }
}
