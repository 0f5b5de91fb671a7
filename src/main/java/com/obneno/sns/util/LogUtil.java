/*
 * Static wrappers over android.util.Log. Each uses the calling class's simple name as the tag,
 * read from a stack trace built on every call.
 */
package com.obneno.sns.util;

import android.util.Log;

public final class LogUtil {

    /**
     * Frame 0 is this method and frame 1 the public LogUtil method, so frame 2 is its caller; call
     * only directly from a LogUtil method. "com.obneno.sns.util.LocationHelper" becomes the tag
     * "LocationHelper".
     */
    private static String getCallerClassName() {
        try {
            // Throwing and catching here only serves to obtain the current stack trace.
            throw new Exception();
        } catch (Exception ex) {
            String fullClassName = ex.getStackTrace()[2].getClassName();
            final int lastDotIndex = fullClassName.lastIndexOf(".");
            if (lastDotIndex > -1) {
                // Nested and anonymous classes keep their suffix:
                // com.obneno.sns.util.LocationHelper$1 gives LocationHelper$1.
                return fullClassName.substring(lastDotIndex + 1);
            } else {
                return fullClassName;
            }
        }
    }

    public static void info(String message) {
        Log.i(getCallerClassName(), message);
    }

    public static void error(String message, Throwable e) {
        // Passing the throwable makes Log.e append its stack trace to the message.
        Log.e(getCallerClassName(), message, e);
    }

    @SuppressWarnings("unused")
    public static void infoFormat(String format, Object... args) {
        // String.format runs before logging, so a format that does not match its arguments throws
        // from here.
        Log.i(getCallerClassName(), String.format(format, args));
    }

    public static void exception(Throwable e) {
        // The throwable's own message is used as the log text.
        Log.e(getCallerClassName(), e.getMessage(), e);
    }

    public static void error(String message) {
        Log.e(getCallerClassName(), message);
    }

    @SuppressWarnings("unused")
    public static void errorFormat(String format, Object... args) {
        Log.e(getCallerClassName(), String.format(format, args));
    }

    @SuppressWarnings("unused")
    public static void wtf(String message) {
        Log.wtf(getCallerClassName(), message);
    }

    public static void debug(String message) {
        Log.d(getCallerClassName(), message);
    }
}
