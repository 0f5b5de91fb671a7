package com.obneno.sns.conversation;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.obneno.sns.app.Prefs;

import im.callbacks.AVIMObservables;
import rx.Observable;

/**
 * 提供当前用户（{@link Prefs#getImId()}）已打开的 IM 客户端。客户端打开一次后缓存，IM id 变化时重新打开。
 */
public class ConversationClientProvider {

    private static ConversationClientProvider instance;

    private AVIMClient client;

    public static synchronized ConversationClientProvider getInstance() {
        if (instance == null) {
            instance = new ConversationClientProvider();
        }
        return instance;
    }

    public Observable<AVIMClient> getClient() {
        String imId = Prefs.getImId();
        AVIMClient opened = client;
        if (opened != null && opened.getClientId().equals(imId)) {
            return Observable.just(opened);
        }
        return AVIMObservables.clientObservable(AVIMClient.getInstance(imId)::open)
                .doOnNext(this::setClient);
    }

    private synchronized void setClient(AVIMClient client) {
        this.client = client;
    }
}
