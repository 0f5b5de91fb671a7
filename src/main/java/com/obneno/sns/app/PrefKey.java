/*
 * String names under which Prefs stores the app's settings. Stored data is found by these literal
 * strings, so changing a value here makes previously saved settings unreachable under the new key.
 */
package com.obneno.sns.app;

/**
 * Keys of the values that {@link Prefs} keeps.
 */
public final class PrefKey {
    public static final String PHONE = "phone";
    public static final String IM_ID = "im_id";
    public static final String INSTALLATION_ID = "installation_id";
    public static final String SYS_CONVERSATION_ID = "sys_conversation_id";
    public static final String READ_CONTACT_PERMISSION = "read_contact_permission";
    public static final String SKIP_MATCH_CONTACT = "skip_match_contact";
    public static final String LAST_CITY_CODE = "last_city_code";
    public static final String LAST_CITY_NAME = "last_city_name";
    public static final String LAST_GEO = "last_geo";
    public static final String INDUSTRY_UPDATE_AT = "industry_update_at";
    public static final String HAS_UNREAD_REQUEST = "has_unread_request";

    /**
     * Holds constants only and is never instantiated.
     */
    private PrefKey() {
    }
}
