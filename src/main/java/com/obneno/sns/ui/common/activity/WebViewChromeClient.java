/*
 * Chrome client for the web view screen that turns a page's geolocation request into a confirm or
 * cancel dialog; confirming grants access and cancelling denies it. Because retain is passed as
 * false, the answer is not remembered and the next request prompts again.
 */
package com.obneno.sns.ui.common.activity;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import com.obneno.sns.ui.common.DialogHelper;

/**
 * WebView的客户端变量
 */
class WebViewChromeClient extends WebChromeClient {
    final WebViewActivity activity;

    WebViewChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The user decides whether this page may have the location.
        DialogHelper.showConfirmCancelDialog(activity, origin + " 请求获取你的位置",
                () -> callback.invoke(origin, true, false), () -> callback.invoke(origin, false, false));
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }
}
