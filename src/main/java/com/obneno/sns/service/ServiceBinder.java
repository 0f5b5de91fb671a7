/*
 * Binder that gives bound clients a reference to MainService.
 */
package com.obneno.sns.service;

import android.os.Binder;

public class ServiceBinder extends Binder {

    /**
     * Package-private, so only classes in this package can reach the service.
     */
    final MainService service;

    public ServiceBinder(MainService service) {
        this.service = service;
    }

}
