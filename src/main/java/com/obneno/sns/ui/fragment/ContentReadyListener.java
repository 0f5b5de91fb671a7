/*
 * Callback that RxFragment invokes from onViewCreated once a listener has been set.
 */
package com.obneno.sns.ui.fragment;

/**
 * Content 内容加载完毕通知接口
 */
public interface ContentReadyListener {
    void onContentReady();
}
