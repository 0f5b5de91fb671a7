package com.obneno.sns.conversation;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.obneno.sns.app.Prefs;

import im.callbacks.AVIMObservables;
import rx.Observable;

/**
 * 提供当前用户（{@link Prefs#getImId()}）已打开的 IM 客户端。每次取用都打开一次（已打开的客户端不变），
 * 所以退出登录时关闭的客户端在再次登录后重新打开。
 */
public class ConversationClientProvider {

    private static ConversationClientProvider instance;

    public static synchronized ConversationClientProvider getInstance() {
        if (instance == null) {
            instance = new ConversationClientProvider();
        }
        return instance;
    }

    public Observable<AVIMClient> getClient() {
        return AVIMObservables.clientObservable(AVIMClient.getInstance(Prefs.getImId())::open);
    }
}
