package com.obneno.sns.app;

/**
 * The older name of {@link Prefs}: the same store and keys.
 */
public final class AppPreferences {
    private AppPreferences() {
    }

    public static String getString(String key, String def) {
        return Prefs.getString(key, def);
    }

    public static String get(String key, String def) {
        return Prefs.getString(key, def);
    }
}
