/*
 * Runs a one-to-one chat screen for the conversation named by the target_id extra. onCreate
 * combines three streams (the conversation, the local user and the peer), and only after all of
 * them have emitted does onConversationLoaded create the sender, the item mapper and the adapter
 * and then load the history. onHistoryLoaded then subscribes to live messages and adds the scroll
 * listener that pages in older ones. Small classes in this package route each Rx result back into
 * a package-private method here. Block state decides whether input is allowed, and the
 * conversation field must be set before any method that reads it runs.
 */
package com.obneno.sns.ui.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.obneno.sns.R;
import com.obneno.sns.api.FlatHandler;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.conversation.AppConfig;
import com.obneno.sns.conversation.ConversationManager;
import com.obneno.sns.conversation.DatabaseHelper;
import com.obneno.sns.conversation.MessageSender;
import com.obneno.sns.chat.message.ConversationBlockMessage;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.model.ChatItem;
import com.obneno.sns.model.Friend;
import com.obneno.sns.model.LeanConversation;
import com.obneno.sns.model.Success;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.im.ChatMessageMapper;
import com.obneno.sns.ui.people.activity.FriendProfileActivity;
import com.obneno.sns.util.AppUtils;
import com.norbevex.commonadapter.library.adapter.MultiTypeAdapter;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IMChatActivity extends SwipeBackToolbarActivity {

    /**
     * Stays null until onConversationLoaded runs, so methods that touch the adapter must not run
     * before then.
     */
    private MultiTypeAdapter adapter;
    private String targetId;
    /**
     * Null until the conversation is loaded, and sendMessage returns early while it is null.
     */
    private MessageSender messageSender;
    private DatabaseHelper imConversationManager = DatabaseHelper.getInstance();
    private ConversationManager conversationService = ConversationManager.getInstance();
    /**
     * Set in onConversationLoaded. isSameConversation, refreshBlockState, onResume and the menu
     * actions all read it.
     */
    private AVIMConversation conversation;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.btn_send)
    TextView btn_send;
    @Bind(R.id.lv_content)
    RecyclerView rv_content;
    @Bind(R.id.srl_refresh)
    SwipeRefreshLayout mRefreshLayout;

    public static void start(Context context, String targetId) {
        Intent starter = new Intent(context, IMChatActivity.class);
        starter.putExtra("target_id", targetId);
        context.startActivity(starter);
    }

    /**
     * Built from both avatar URLs in onConversationLoaded. It turns AVIMMessages into ChatItems
     * for the adapter and for the history mapper.
     */
    private ChatMessageMapper chatItemFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_chat);
        ButterKnife.bind(this);

        this.targetId = getIntent().getStringExtra("target_id");

        // Without a target there is nothing to load, so the screen shows a toast and closes before
        // any view setup or subscription.
        if (this.targetId == null) {
            AppUtils.showToastSafely("聊天对象不能为空");
            finish();
            return;
        }

        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Posted rather than called directly, so the spinner is turned on from the view's message
        // queue after onCreate returns.
        mRefreshLayout.post(StartRefreshRunnable.create(this));
        mRefreshLayout.setOnRefreshListener(RefreshAction.create(this));

        Observable<Friend> user = api.findSimpleUserForIM(Prefs.getImId());
        Observable<Friend> peer;
        Observable<AVIMConversation> conversationObservable;

        String sysConversationId = Prefs.getString(PrefKey.SYS_CONVERSATION_ID, "");

        // The system conversation has no user record. Its peer is a Friend built locally, and the
        // conversation is fetched by id instead of being found or opened.
        if (targetId.equals(sysConversationId)) {
            Friend friend = new Friend();
            friend.id = sysConversationId;
            friend.real_name = "晴天小秘书";
            peer = Observable.just(friend);
            conversationObservable = conversationService.getConversationById(targetId);
        } else {
            peer = api.findSimpleUserForIM(targetId).subscribeOn(Schedulers.newThread());
            conversationObservable = conversationService.findOrOpenConversation(targetId);
        }

        // combineLatest emits only once all three sources have emitted. The order of the sources
        // must match the argument order in CombineConversationInfoFunc.
        Observable.combineLatest(conversationObservable, user, peer, CombineConversationInfoFunc.getInstance())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConversationInfoAction.create(this), ErrorAction2.create(this));
    }

    private MenuItem blockMenuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The close, block and profile items exist only for non-system conversations. For the
        // system conversation, blockMenuItem stays null.
        if (!Prefs.getString(PrefKey.SYS_CONVERSATION_ID, "").equals(targetId)) {
            getMenuInflater().inflate(R.menu.menu_close, menu);
            // The item is kept so that setBlockMenu can change its title and enabled state when
            // the block state changes.
            blockMenuItem = menu.add(0, MENU_ITEM_ID_BLOCK, 100, "屏蔽该对话");
            menu.add(0, MENU_ITEM_ID_PROFILE, 0, "查看对方资料");
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DatabaseHelper.getInstance().release();
    }

    /**
     * These ids are added directly to the menu and must not collide with R.id.action_close, which
     * onOptionsItemSelected checks first.
     */
    private static final int MENU_ITEM_ID_BLOCK = 10086;
    private static final int MENU_ITEM_ID_PROFILE = 10010;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Saves the current conversation before closing. The screen finishes only on success, and
        // a failure goes to FlatHandler.
        if (item.getItemId() == R.id.action_close) {
            subscribeWithError(
                    conversationService.saveConversation(conversation),
                    FinishAction.create(this),
                    FlatErrorAction.getInstance()
            );
            return true;
        } else if (item.getItemId() == MENU_ITEM_ID_BLOCK) {
            // After the block call succeeds, InitBlockStateAction re-reads the block state so the
            // input controls and the menu item update.
            ConversationBlockMessage.executeBlock(
                    targetId, conversation,
                    InitBlockStateAction.create(this),
                    ToastErrorOnlyAction.getInstance()
            );
            return true;
        } else if (item.getItemId() == MENU_ITEM_ID_PROFILE) {
            FriendProfileActivity.startChatWithUser(this, targetId);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here and registering in onResume keeps the event bus subscription limited
        // to while the screen is in the foreground.
        EventBus.getBus().unregister(this);
        DatabaseHelper.getInstance().release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getBus().register(this);
        // On the first resume the conversation is usually still loading; in that case
        // onConversationLoaded marks it active instead.
        if (conversation != null) {
            DatabaseHelper.getInstance().setActiveConversation(conversation.getConversationId());
        }
    }

    @OnClick(R.id.btn_send)
    public void sendMessage() {
        // Empty input is ignored, and so is input before the conversation has loaded, because
        // messageSender is still null then.
        if (et_content.length() == 0 || messageSender == null) {
            return;
        }
        // Stays disabled while the send is in flight; onMessageSent or a failed send turns it back on.
        btn_send.setEnabled(false);
        AVIMMessage message = new AVIMMessage();
        message.setContent(et_content.getText().toString());
        // observeOn comes before doOnError, so the button is re-enabled on the main thread when
        // the send fails.
        subscribeWithError(
                messageSender.send(message)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                btn_send.setEnabled(true);
                            }
                        }),
                SendResultAction.create(this, message),
                ToastErrorAction.getInstance()
        );
    }


    /**
     * Turns the conversation's messages into ChatItems through chatItemFactory, so it needs
     * onConversationLoaded to have created that mapper first.
     */
    public void loadMessages(AVIMConversation conversation) {
        subscribeWithError(
                conversationService.listMessages(conversation).flatMap(ContactListMapper.create(chatItemFactory)),
                ReloadMessagesAction.create(this),
                ErrorAction.create(this)
        );
    }

    /**
     * Adds the sent message at index 0, which the reversed layout shows at the bottom, and then
     * re-enables sending.
     */
    void onMessageSent(AVIMMessage message, Success result) {
        et_content.setText("");
        adapter.getData().add(0, chatItemFactory.toChatItem(message, null));
        adapter.notifyDataSetChanged();
        btn_send.setEnabled(true);
    }

    void onCloseSuccess(Success result) {
        finish();
    }

    void onConversationLoaded(ChatInfo chatInfo) {
        // The peer's name comes from the third combined source, which is the fabricated Friend in
        // the system conversation case.
        setTitle(String.format("与 %s 的会话", chatInfo.peer.real_name));

        // Assigned first, because every step below reads the conversation.
        this.conversation = chatInfo.conversation;

        refreshBlockState();

        // Once this is set, sendMessage stops ignoring taps.
        messageSender = new MessageSender(conversation);

        imConversationManager.setActiveConversation(
                conversation.getConversationId()
        );

        String mySelfAvatar = AppUtils.getImageUrl(false, chatInfo.friend.avatar_id);
        String peerAvatar = resolveAvatarUrl(chatInfo.peer);

        this.chatItemFactory = ChatMessageMapper.create(mySelfAvatar, peerAvatar);
        this.adapter = new MultiTypeAdapter(this, chatItemFactory);

        // reverseLayout is true, so adapter index 0 is drawn at the bottom and later indices
        // appear above it.
        rv_content.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true));
        rv_content.setAdapter(adapter);

        loadMessages(conversation);
    }

    /**
     * The system conversation uses a fixed avatar. Every other peer's avatar is built from its
     * avatar_id.
     */
    private String resolveAvatarUrl(Friend friend) {
        return friend.id.equals(Prefs.getString(PrefKey.SYS_CONVERSATION_ID, ""))
                ? AppConfig.SYSTEM_AVATAR
                : AppUtils.getImageUrl(false, friend.avatar_id);
    }

    /**
     * Does nothing when the menu has no block item, either because the menu has not been created
     * yet or because this is the system conversation.
     */
    private void setBlockMenu(String blocked, boolean enable) {
        if (blockMenuItem != null) {
            blockMenuItem.setTitle(blocked);
            blockMenuItem.setEnabled(enable);
        }
    }

    /**
     * Only the two AVException codes handled below finish the screen. Anything else, including
     * non-AVException errors, is passed to FlatHandler.
     */
    void handleConversationError(Throwable throwable) {
        if (throwable instanceof AVException) {
            AVException exception = (AVException) throwable;
            int code = exception.getCode();
            switch (code) {
                // 对话已经不存在，清除相关的数据
                case 104: {
                    AppUtils.showToastSafely("对话已经不存在");
                    // Deletes the locally stored LeanConversation rows whose peer is this target
                    // before the screen closes.
                    WhereBuilder builder = WhereBuilder.create(LeanConversation.class).where("peer=?", targetId);
                    imConversationManager.getDb().delete(builder);
                    finish();
                    return;
                }
                case 124: {
                    AppUtils.showToastSafely("对话打开已超时");
                    finish();
                    return;
                }
            }
        }
        FlatHandler.handleError(throwable);
    }

    /**
     * An empty page only shows a toast. The refresh spinner stops in both cases.
     */
    void onMoreMessages(List<AVIMMessage> result) {
        if (result.size() == 0) {
            showToast("没有更多消息了");
        } else {
            showToast(String.format("加载了 %d 条消息", result.size()));
            // toBlocking().single() converts the page synchronously on the calling thread and
            // expects exactly one list to be emitted.
            List<ChatItem> list = chatItemFactory.loadChatItems(result).toBlocking().single();
            Collections.reverse(list);
            adapter.addAll(list);
            adapter.notifyDataSetChanged();
        }
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * A block notice is not shown as a chat item. Instead, the conversation info is fetched again
     * through ConversationJoinCallback.
     */
    private boolean handleBlockNotice(AVIMMessage message) {
        if (message instanceof ConversationBlockMessage) {
            conversation.fetchInfoInBackground(new ConversationJoinCallback(this));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Live messages go to index 0, the bottom of the reversed list, the same as sent messages.
     */
    void onNewMessage(AVIMMessage message) {
        if (!handleBlockNotice(message)) {
            adapter.getData().add(0, chatItemFactory.toChatItem(message, null));
            adapter.notifyDataSetChanged();
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Replaces everything in the adapter, so calling it again rebuilds the list rather than adding
     * duplicates.
     */
    void onHistoryLoaded(List<ChatItem> list) {
        adapter.clear();
        Collections.reverse(list);
        adapter.addAll(list);
        adapter.notifyDataSetChanged();

        // The live-message subscription and the scroll listener start only after the first history
        // load, because both need a populated adapter.
        observeConversationChanges();
        mRefreshLayout.setRefreshing(false);

        initToolbar();
    }

    final Boolean isSameConversation(AVIMMessage message) {
        return message.getConversationId().equals(conversation.getConversationId());
    }

    /**
     * Calls exactly one of the three callbacks below, depending on whether the user, the peer or
     * neither has blocked the conversation.
     */
    final void refreshBlockState() {
        ConversationBlockMessage.initBlockState(
                conversation, targetId,
                BlockedBySelfAction.create(this),
                BlockedByPeerAction.create(this),
                UnblockedAction.create(this)
        );
    }

    // 滚动到顶部时加载更早的消息
    private void initToolbar() {
        rv_content.addOnScrollListener(new ChatLoadMoreListener(this));
    }

    /**
     * Assumes the adapter holds at least one ChatItem. Its last item, which is the top-most row in
     * the reversed layout, gives the message id and timestamp used as the paging cursor.
     */
    final void loadMoreHistory() {
        AVIMMessage message = ((ChatItem) adapter.getItem(adapter.getItemCount() - 1))
                .getMessage();
        String messageId = message.getMessageId();
        long timestamp = message.getTimestamp();

        subscribe2(
                conversationService.listMessagesBefore(conversation, messageId, timestamp),
                LoadMoreMessagesAction.create(this)
        );
    }

    /**
     * Only messages for this conversation pass the filter. Each one reaches onNewMessage through
     * NewMessageAction.
     */
    private void observeConversationChanges() {
        subscribe2(
                imConversationManager.observeChanges().filter(ConversationMessageFilter.create(this)),
                NewMessageAction.create(this)
        );
    }

    /**
     * Clears any block hint and re-enables input. The menu item is then offered as block again.
     */
    final void onUnblocked() {
        et_content.setHint("");
        et_content.setEnabled(true);
        btn_send.setEnabled(true);
        setBlockMenu("屏蔽该对话", true);
    }

    /**
     * The user cannot undo a block set by the peer, so the menu item is disabled as well.
     */
    final void onBlockedByPeer() {
        et_content.setHint("对方已将你屏蔽");
        et_content.setEnabled(false);
        btn_send.setEnabled(false);
        setBlockMenu("对方已将你屏蔽", false);
    }

    /**
     * Input is disabled, but the menu item stays enabled so the user can unblock.
     */
    final void onBlockedBySelf() {
        et_content.setHint("您已屏蔽该对话");
        et_content.setEnabled(false);
        btn_send.setEnabled(false);
        setBlockMenu("取消屏蔽", true);
    }

    final void stopRefreshing() {
        mRefreshLayout.setRefreshing(false);
    }

    final void startRefreshing() {
        mRefreshLayout.setRefreshing(true);
    }
}
