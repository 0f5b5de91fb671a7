/*
 * Shows the About screen: the app version and five rows that each lead to another screen or app.
 * onCreate inflates the layout, binds the views with ButterKnife, sets the title and version text,
 * and then attaches a handler method to each row as its click listener. The handlers open the
 * update screen, an app-market page, the system chat, or a web view for the weibo page or the
 * service agreement. Only the market handler guards against a failure, showing a toast when no app
 * can open the link.
 */
package com.obneno.sns.ui.my.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.ui.base.SwipeBackToolbarActivity;
import com.obneno.sns.ui.common.activity.UpdateActivity;
import com.obneno.sns.ui.common.activity.WebViewActivity;
import com.obneno.sns.ui.im.activity.IMChatActivity;
import com.obneno.sns.util.AppUtils;

import java.util.Locale;

public class AboutActivity extends SwipeBackToolbarActivity {

	@Bind(R.id.tv_update)
	TextView tv_update;
	@Bind(R.id.tv_feedback)
	TextView tv_feedback;
	@Bind(R.id.tv_score)
	TextView tv_score;
	@Bind(R.id.tv_weibo)
	TextView tv_weibo;
	@Bind(R.id.tv_agreement)
	TextView tv_agreement;
	@Bind(R.id.tv_version)
	TextView tv_version;

	/**
	 * Needs only a Context, because the screen reads no extras.
	 */
	public static void start(Context context) {
		context.startActivity(new Intent(context, AboutActivity.class));
	}

	void openAgreement(View v) {
		WebViewActivity.start(this, "服务协议", "http://static.example/s1/license.html");
	}

	private void openWeibo(View v) {
		WebViewActivity.start(this, "官方微博", "http://weibo.example/1000000000");
	}

	/**
	 * The feedback row opens a chat on the conversation id stored under SYS_CONVERSATION_ID in
	 * Prefs.
	 */
	final void openSystemChat(View v) {
		IMChatActivity.start(this, Prefs.getString(PrefKey.SYS_CONVERSATION_ID, ""));
	}

	final void openMarket(View v) {
		try {
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// NEW_TASK lets the market app start in its own task rather than on top of this
			// screen's back stack.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			AppUtils.showToastSafely("不能启动一个应用市场");
		}
	}

	final void openUpdate(View v) {
		UpdateActivity.start(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_ruyu);
		// Must run after setContentView, because ButterKnife looks up the views in the content
		// that was just set.
		ButterKnife.bind(this);

		setTitle("关于");

		// The version name and build number are fixed here, so this shows "0.2.3(15)". The default
		// locale formats the %d value.
		tv_version.setText(String.format(Locale.getDefault(), "%s(%d)", "0.2.3", 15));
		tv_update.setOnClickListener(this::openUpdate);
		tv_score.setOnClickListener(this::openMarket);
		tv_feedback.setOnClickListener(this::openSystemChat);
		tv_weibo.setOnClickListener(this::openWeibo);
		tv_agreement.setOnClickListener(this::openAgreement);
	}
}
