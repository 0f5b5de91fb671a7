/*
 * Shows the request list screen by hosting RequestListFragment, and clears the unread-request flag
 * whenever the screen is resumed or destroyed.
 */
package com.obneno.sns.ui.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.obneno.sns.R;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;
import com.obneno.sns.ui.base.LayoutActivity;
import com.obneno.sns.ui.im.fragment.RequestListFragment;

public class RequestListActivity extends LayoutActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, RequestListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public boolean isHomeUpEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitle("系统消息");

        // On recreation the fragment manager restores the existing fragment, so it is added only
        // on a fresh start to avoid a second copy.
        if (savedInstanceState == null) {
            RequestListFragment.addTo(this, R.id.ll_request_list);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag here as well as in onResume keeps it false after the screen closes,
        // even if requests arrived while it was open.
        Prefs.putBoolean(PrefKey.HAS_UNREAD_REQUEST, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Prefs.putBoolean(PrefKey.HAS_UNREAD_REQUEST, false);
    }
}
