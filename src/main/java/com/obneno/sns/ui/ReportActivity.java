/*
 * Crash screen for a Throwable passed in the intent extra "error". After five seconds it shows a
 * toast saying the error was reported to the developer, sends the throwable to FIR by hand, and
 * closes itself.
 */
package com.obneno.sns.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.obneno.sns.R;
import com.obneno.sns.util.AppUtils;

import im.fir.sdk.FIR;

public class ReportActivity extends AppCompatActivity {
    final void reportCrash(Throwable crash) {
        AppUtils.showToastSafely("刚刚程序发生了错误，已经反馈给开发者");
        FIR.sendCrashManually(crash);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // If the extra is absent this is null, and null is still handed to the delayed report.
        Throwable crash = (Throwable) getIntent().getSerializableExtra("error");
        AppUtils.runDelayed(5000L, () -> reportCrash(crash), true);
    }
}
