package com.obneno.sns.ui.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obneno.sns.app.App;

public class DialogContainerActivity extends Activity {
    /**
     * The callback is handed from show() to onCreate through this static field. A later show()
     * replaces a callback that has not run yet. A screen re-created after a turn runs it again, as
     * its dialog went with the old screen; after the process was restarted the field is empty.
     */
    private static ActivityCallback pendingCallback;

    public static void show(ActivityCallback callback) {
        pendingCallback = callback;
        Intent intent = new Intent(App.getInstance(), DialogContainerActivity.class);
        // NEW_TASK is needed because the start comes from the application context rather than an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pendingCallback == null) {
            finish();
            return;
        }
        pendingCallback.onActivity(this);
    }
}
