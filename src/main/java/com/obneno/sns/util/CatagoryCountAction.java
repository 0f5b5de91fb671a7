/*
 * Stateless shared RxJava callback that receives the number of imported category rows and passes
 * it to the importer's category count logger.
 */
package com.obneno.sns.util;

import rx.functions.Action1;

final class CatagoryCountAction implements Action1<Integer> {
    private static final CatagoryCountAction instance = new CatagoryCountAction();

    private CatagoryCountAction() {
    }

    public static Action1<Integer> getInstance() {
        return instance;
    }

    @Override
    public void call(Integer count) {
        RawDataImporter.logCatagoryCount(count);
    }
}
