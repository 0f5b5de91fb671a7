/*
 * Opens one URL in a WebView under a titled toolbar. start packs the title and URL into intent
 * extras under the keys "actionBarTitle" and "webURL", and onCreate reads them back with the same
 * keys, so the two must stay in step.
 */
package com.obneno.sns.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.obneno.sns.R;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;

/**
 * Shows one web page under a toolbar titled by the caller.
 */
public class WebViewActivity extends HomeUpToolbarActivity {
    WebView webView;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("actionBarTitle", title);
        intent.putExtra("webURL", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setTitle(getIntent().getStringExtra("actionBarTitle"));
        webView = (WebView) findViewById(R.id.webView);
        // JavaScript and both clients are set up before loadUrl so that they already apply to the
        // first page load rather than only to later navigations.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewPageClient(this));
        webView.setWebChromeClient(new WebViewChromeClient(this));
        webView.loadUrl(getIntent().getStringExtra("webURL"));
    }
}
