/*
 * Shared Retrofit request interceptor that adds four headers to every request: version "15", the
 * stored phone (empty when none is saved), a token and device_type "0". The token is
 * GeoHashUtils.hash with "MD5" over a fixed prefix, the installation id (empty when unset) and
 * "app", so it is recomputed per request but changes only when the installation id does.
 */
package com.obneno.sns.util;

import com.obneno.sns.app.PrefKey;
import com.obneno.sns.app.Prefs;

import retrofit.RequestInterceptor;
import retrofit.RequestInterceptor.RequestFacade;

public class HeaderInterceptor implements RequestInterceptor {
    private static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    public static HeaderInterceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public void intercept(RequestFacade paramRequestFacade) {
        String mobile = Prefs.getPhone();

        if (mobile == null) {
            mobile = "";
        }

        String val = GeoHashUtils.hash("MD5", "YOUR_TOKEN_SALT" + Prefs.getString(PrefKey.INSTALLATION_ID, "") + "app");

        paramRequestFacade.addHeader("v", String.valueOf(15));
        paramRequestFacade.addHeader("phone", mobile);
        paramRequestFacade.addHeader("token", val);
        paramRequestFacade.addHeader("device_type", "0");
    }
}
