// Stand-in for the debug JSON logger (com.debug.log): logs each JSON line to logcat.
package com.debug.log;

import android.util.Log;

public class JsonLogger {
    public static void log(String json) {
        Log.d("JsonLogger", json);
    }
}
