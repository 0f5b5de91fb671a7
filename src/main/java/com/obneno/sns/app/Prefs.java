/*
 * Static access to one private SharedPreferences file. Each call fetches the file through
 * App.getInstance(), so it works only after App.onCreate has set the instance. Writes use apply,
 * which updates memory at once and saves to disk in the background. The phone number is the only
 * identity stored, and the user id is derived from it.
 */
package com.obneno.sns.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obneno.sns.util.AppUtils;

/**
 * The app's settings, kept in one SharedPreferences file. The "2" forms read the same store.
 */
public final class Prefs {
    private static final String NAME = "sns_prefs";

    private Prefs() {
    }

    /**
     * The file is looked up again on every call rather than cached here.
     */
    static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static String getString2(String key, String def) {
        return getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static boolean getBoolean2(String key, boolean def) {
        return getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * This reads the store directly; there is no plain getLong.
     */
    public static long getLong2(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static String getPhone() {
        // An empty string is returned when no phone has been saved.
        return getString(PrefKey.PHONE, "");
    }

    public static void savePhone(String phone) {
        putString(PrefKey.PHONE, phone);
    }

    /** The signed-in user's id: the phone as upper-case hex. */
    public static String getPhoneUpper() {
        String phone = getPhone();
        // An empty phone gives "" without calling toHex, so a signed-out state yields an empty
        // user id.
        return TextUtils.isEmpty(phone) ? "" : AppUtils.toHex(phone, true);
    }

    public static String getUserId() {
        // The same value as getPhoneUpper, so the user id changes whenever savePhone stores a
        // different number.
        return getPhoneUpper();
    }

    public static String getImId() {
        return getString(PrefKey.IM_ID, "");
    }
}
