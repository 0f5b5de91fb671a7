package com.obneno.sns.chat.message;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageField;
import com.avos.avoscloud.im.v2.annotation.AVIMMessageType;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 屏蔽状态变化通知。屏蔽者的 IM id 存在会话属性 {@link #ATTR_BLOCKED_BY} 中；切换之后发出本消息，
 * 对方收到后重新读取会话属性。聊天列表不显示本消息。
 */
@AVIMMessageType(type = 12)
public class ConversationBlockMessage extends AVIMTypedMessage {

    public static final String ATTR_BLOCKED_BY = "blocked_by";

    @AVIMMessageField(name = "text")
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * 切换自己对该会话的屏蔽：未屏蔽则屏蔽，自己屏蔽过则取消。对方已屏蔽时不作改变。
     */
    public static void executeBlock(final String targetId, final AVIMConversation conversation,
                                    final Action0 onDone, final Action1<Throwable> onError) {
        conversation.fetchInfoInBackground(new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                if (e != null) {
                    onError.call(e);
                    return;
                }
                Object blockedBy = conversation.getAttribute(ATTR_BLOCKED_BY);
                if (targetId != null && targetId.equals(blockedBy)) {
                    onDone.call();
                    return;
                }
                final boolean block = blockedBy == null;
                conversation.setAttribute(ATTR_BLOCKED_BY, block ? selfId(conversation, targetId) : null);
                conversation.updateInfoInBackground(new AVIMConversationCallback() {
                    @Override
                    public void done(AVIMException e) {
                        if (e != null) {
                            onError.call(e);
                            return;
                        }
                        ConversationBlockMessage message = new ConversationBlockMessage();
                        message.setText(block ? "屏蔽了该对话" : "取消了屏蔽");
                        conversation.sendMessage(message, new AVIMConversationCallback() {
                            @Override
                            public void done(AVIMException e) {
                                if (e != null) {
                                    onError.call(e);
                                } else {
                                    onDone.call();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 读取会话属性，按屏蔽状态调用其中一个回调。
     */
    public static void initBlockState(final AVIMConversation conversation, final String targetId,
                                      final Action0 blockedBySelf, final Action0 blockedByPeer,
                                      final Action0 unblocked) {
        conversation.fetchInfoInBackground(new AVIMConversationCallback() {
            @Override
            public void done(AVIMException e) {
                Object blockedBy = conversation.getAttribute(ATTR_BLOCKED_BY);
                if (blockedBy == null) {
                    unblocked.call();
                } else if (blockedBy.equals(targetId)) {
                    blockedByPeer.call();
                } else {
                    blockedBySelf.call();
                }
            }
        });
    }

    private static String selfId(AVIMConversation conversation, String targetId) {
        for (String member : conversation.getMembers()) {
            if (!member.equals(targetId)) {
                return member;
            }
        }
        return null;
    }
}
