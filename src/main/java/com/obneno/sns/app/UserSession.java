package com.obneno.sns.app;

import com.obneno.sns.util.LocationHelper;

import rx.Observable;

/**
 * The signed-in user: its id and the address of its current city.
 */
public final class UserSession {
    private UserSession() {
    }

    public static String getUserId() {
        return Prefs.getUserId();
    }

    public static Observable<String> getAddress() {
        return LocationHelper.getCityAddress();
    }
}
