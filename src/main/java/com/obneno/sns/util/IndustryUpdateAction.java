/*
 * Stateless shared RxJava success callback for the remote industry request; the received list goes
 * to RawDataImporter.updateIndustries, which decides whether to store it.
 */
package com.obneno.sns.util;

import com.obneno.sns.model.Industry;

import java.util.List;

import rx.functions.Action1;

final class IndustryUpdateAction implements Action1<List<Industry>> {
    private static final IndustryUpdateAction instance = new IndustryUpdateAction();

    private IndustryUpdateAction() {
    }

    public static Action1<List<Industry>> getInstance() {
        return instance;
    }

    @Override
    public void call(List<Industry> industries) {
        RawDataImporter.updateIndustries(industries);
    }
}
