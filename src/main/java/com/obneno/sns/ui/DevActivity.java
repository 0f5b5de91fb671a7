/*
 * Developer screen with two switches that turn logging on or off for the AVOSCloud SDK and for the
 * app's Retrofit client. onCreate binds the switches and sets each from the current log state, and
 * only then attaches listeners that write later changes back to the libraries.
 */
package com.obneno.sns.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avos.avoscloud.AVOSCloud;
import com.obneno.sns.R;
import com.obneno.sns.api.ApiRetrofit;
import com.obneno.sns.ui.base.HomeUpToolbarActivity;

import retrofit.RestAdapter;

public class DevActivity extends HomeUpToolbarActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, DevActivity.class));
    }

    /**
     * Checked maps to FULL logging and unchecked to NONE, so other Retrofit levels are never
     * chosen from here.
     */
    static void onRetrofitLogToggled(CompoundButton buttonView, boolean checked) {
        ApiRetrofit.getInstance().setLogLevel(checked ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE);
    }

    static void onLeanLogToggled(CompoundButton buttonView, boolean checked) {
        AVOSCloud.setDebugLogEnabled(checked);
    }

    @Bind(R.id.switch_lean_log)
    Switch switchLeanCloud;
    @Bind(R.id.switch_retrofit_log)
    Switch switchRetrofit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev);
        // Must follow setContentView so the views exist, and must come before the switches are
        // used below.
        ButterKnife.bind(this);
        // The initial state is set before the listener is attached, so this setChecked does not
        // fire a toggle back into the SDK.
        switchLeanCloud.setChecked(AVOSCloud.isDebugLogEnabled());
        switchLeanCloud.setOnCheckedChangeListener(DevActivity::onLeanLogToggled);
        // Any level other than NONE shows as checked; switching it off and on again sets FULL, not
        // the earlier level.
        switchRetrofit.setChecked(ApiRetrofit.getInstance().getLogLevel() != RestAdapter.LogLevel.NONE);
        switchRetrofit.setOnCheckedChangeListener(DevActivity::onRetrofitLogToggled);
    }

}
