// Stand-in for the LeanCloud SDK (com.avos.avoscloud): SDK entry; the IM here runs in-process, so
// initialize only records the context and the debug-log switch is a flag.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    private static boolean debugLogEnabled;
    private static Context applicationContext;

    public static void initialize(Context context, String applicationId, String clientKey) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return applicationContext;
    }

    public static void setDebugLogEnabled(boolean enabled) {
        debugLogEnabled = enabled;
    }

    public static boolean isDebugLogEnabled() {
        return debugLogEnabled;
    }
}
