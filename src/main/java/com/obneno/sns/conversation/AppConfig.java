package com.obneno.sns.conversation;

import android.content.Context;
import android.text.TextUtils;

import com.obneno.sns.R;
import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;

import java.util.UUID;

/**
 * App-wide settings: the installation id that login and the request headers send, and the fixed
 * avatars of system messages.
 */
public final class AppConfig {
    public static final String defaultAvatar = "res:///" + R.drawable.ic_avatar_default;
    public static final String SYSTEM_AVATAR = defaultAvatar;
    public static final String SYS_AVATAR = defaultAvatar;
    public static final String iconUrl = defaultAvatar;

    private AppConfig() {
    }

    /**
     * Generates the installation id once; later calls keep the stored one.
     */
    public static void init(Context context) {
        if (TextUtils.isEmpty(Prefs.getString(PrefKey.INSTALLATION_ID, ""))) {
            Prefs.putString(PrefKey.INSTALLATION_ID, UUID.randomUUID().toString().replace("-", ""));
        }
    }
}
