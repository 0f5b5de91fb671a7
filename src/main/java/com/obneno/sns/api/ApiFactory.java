/*
 * Lazily builds and caches an ApiWrapper and an Api service obtained from ApiRetrofit, so later
 * calls reuse the stored instances.
 */
package com.obneno.sns.api;

public class ApiFactory {

    /**
     * Lock held while getSingleton checks and creates sSingleton, so concurrent callers build the
     * service only once.
     */
    final static protected Object monitor = new Object();

    static ApiWrapper sApiWrapper;
    static Api sSingleton = null;

    static public ApiWrapper getApi() {
        if(sApiWrapper == null){
            sApiWrapper = new ApiWrapper();
        }
        return sApiWrapper;
    }

    static Api getSingleton() {
        synchronized (monitor) {
            if (sSingleton == null) {
                sSingleton = new ApiRetrofit().getService();
            }
            return sSingleton;
        }
    }

}
