/*
 * Holds hand-run checks of payment and LeanCloud chat calls. initTest is the entry point and
 * forwards to test, whose body is empty, so a check only runs once it is called from there. Each
 * check subscribes to an Rx result and logs either the outcome or the error.
 */
package com.obneno.sns.api;

import android.app.Activity;
import android.content.Context;

import com.annimon.stream.Stream;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.callback.AVIMConversationCallback;
import com.obneno.sns.conversation.ConversationManager;
import com.obneno.sns.chat.message.SystemMessage;
import com.obneno.sns.pay.PayManager;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.LogUtil;

/**
 * 用于专门测试部分接口的类
 */
public class ApiTest {
    /**
     * Obtained from ApiFactory when the class is first loaded, so the first call to initTest also
     * triggers that setup.
     */
    public static final ApiWrapper mApi = ApiFactory.getApi();

    public static void initTest(Context context) {
        test(context);
    }

    private static void test(Context context) {

    }

    private static void testPay(Activity activity) {
        // Requests a 0.01 payment; the subscriber logs the returned result on success and passes
        // failures to FlatHandler.
        PayManager.pay(activity, "有钱", "任性", "0.01", "heheda")
                .subscribe(
                        payResult -> LogUtil.info("Alipay → " + payResult.getResult()),
                        throwable -> FlatHandler.handleError(throwable)
                );
    }

    private void testQueryHistoryMessages() {
        AppUtils.runDelayed(1000, () -> {
            final ConversationManager conversationManager = ConversationManager.getInstance();
            conversationManager
                    .openPeerConversation("6470c8ac09e91225dfa603272d174373")
                    .flatMap(conversationManager::listMessages)
                    .subscribe(messages -> {
                        Stream.of(messages)
                                .map(AVIMMessage::getContent)
                                .forEach(LogUtil::info);
                    }, AppUtils::logError);
        }, true);
    }

    private void testSendTypedMessage() {
        AppUtils.runDelayed(1000, () -> {
            ConversationManager.getInstance().openPeerConversation("6470c8ac09e91225dfa603272d174373").subscribe(
                    conversation -> {
                        SystemMessage message = new SystemMessage();
                        message.setText("Hi, I'm a awesome message");
                        // The callback gets null on success, so a non-null exception is logged and
                        // the success line is skipped.
                        conversation.sendMessage(message, new AVIMConversationCallback() {
                            @Override
                            public void done(AVIMException e) {
                                if (e != null) {
                                    AppUtils.logError(e);
                                    return;
                                }
                                LogUtil.info("LeanCloud IM: 自定义类型数据发送成功");
                            }
                        });
                    },
                    AppUtils::logError
            );
        });
    }


}
