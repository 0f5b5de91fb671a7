/*
 * Screen that shows details of an available app version and lets the user start its download.
 * handleIntent takes one of two paths: with a ver extra it shows version, size and HTML notes
 * straight from the intent; without one it asks the server through checkUpdate and shows the
 * answer in showUpdate. The update button's listener then posts a TwoStringEvent with the download
 * URL and a file name on the EventBus.
 */
package com.obneno.sns.ui.common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.event.EventBus;
import com.obneno.sns.event.TwoStringEvent;
import com.obneno.sns.event.UpdateEvent;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;
import com.obneno.sns.ui.main.MainActivity;
import com.obneno.sns.util.AppUtils;
import com.obneno.sns.util.LogUtil;

import rx.Observable;

/**
 * 更新提示
 */
public class UpdateActivity extends HomeUpToolbarActivity {
    /**
     * 更新提示启动器
     * @param context 上下文
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdateActivity.class));
    }

    @Bind(R.id.tv_info) TextView tv_info;
    @Bind(R.id.tv_desc) TextView tv_desc;
    @Bind(R.id.tv_size) TextView tv_size;
    @Bind(R.id.btn_update) Button btn_update;

    void showUpdate(UpdateEvent ev) {
        try {
            // Any failure in this block, such as a non-numeric code, takes the same path as an
            // up-to-date version: a toast, then finish.
            int verCode = Integer.parseInt(ev.verCode);
            // Only codes above 15 show details: '16' is displayed, while '15' or lower closes the
            // screen.
            if (verCode > 15) {
                tv_info.setText(String.format("%s (%s)", ev.verName, ev.verCode));
                tv_size.setText(ev.size);
                tv_desc.setText(Html.fromHtml(ev.update_content));
                btn_update.setOnClickListener(UpdateEventClickListener.create(ev));
            } else {
                AppUtils.showToastSafely("\u60a8\u5df2\u7ecf\u662f\u6700\u65b0\u7248\u672c");
                finish();
            }
        } catch (Exception e) {
            AppUtils.showToastSafely("\u60a8\u5df2\u7ecf\u662f\u6700\u65b0\u7248\u672c");
            finish();
        }
    }

    static void openDownload(UpdateEvent ev, View v1) {
        // The second string is a fixed prefix followed by the version name, so version 2.0 gives
        // the prefix plus '2.0'.
        EventBus.getBus().post(new TwoStringEvent(ev.url, "Ruyu-app-" + ev.verName));
    }

    static void openDownloadUrl(String url, String ver, View v) {
        EventBus.getBus().post(new TwoStringEvent(url, "Ruyu-app-" + ver));
    }

    /**
     * 处理意图
     * @param intent 意图
     */
    public void handleIntent(Intent intent) {
        // A missing or empty ver extra means no details were handed in, so the server is asked and
        // showUpdate applies its version check.
        if (TextUtils.isEmpty(intent.getStringExtra("ver"))) {
            subscribe2(checkUpdate(), UpdateEventAction.create(this));
        } else {
            LogUtil.info(intent.getStringExtra("ver"));
            LogUtil.info(intent.getStringExtra("size"));
            LogUtil.info(intent.getStringExtra("update"));
            LogUtil.info(intent.getStringExtra("url"));
            String ver = intent.getStringExtra("ver");
            String size = intent.getStringExtra("size");
            String updateContent = intent.getStringExtra("update");
            String url = intent.getStringExtra("url");

            // Intent data is shown as is, without the version comparison that showUpdate makes.
            tv_info.setText(ver);
            tv_size.setText(size);
            tv_desc.setText(Html.fromHtml(updateContent));
            btn_update.setOnClickListener(UpdateUrlClickListener.create(url, ver));
        }
    }

    /**
     * 检查更新
     * @return 检查更新
     */
    public Observable<UpdateEvent> checkUpdate() {
        return api.checkUpdate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ButterKnife.bind(this);
        setTitle("\u8f6f\u4ef6\u66f4\u65b0");
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtil.info("Get New Intent");
        // setIntent comes first so that getIntent, and the handling below, see the new extras
        // instead of those from the first launch.
        setIntent(intent);
        handleIntent(getIntent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home opens MainActivity instead of the default up navigation, and returning true marks
        // the item as handled.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, MainActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen closes it, so it is rebuilt from a fresh intent each time it is
        // shown.
        finish();
    }
}
