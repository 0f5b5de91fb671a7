/*
 * Stateless shared stream mapping used when syncing industries: each Industry goes to
 * defaultParent, which sets an empty parent to "0" and returns the same object.
 */
package com.obneno.sns.util;

import com.annimon.stream.function.Function;
import com.obneno.sns.model.Industry;

final class IndustryParentDefaultFunc implements Function<Industry, Industry> {
    private static final IndustryParentDefaultFunc instance = new IndustryParentDefaultFunc();

    private IndustryParentDefaultFunc() {
    }

    public static Function<Industry, Industry> getInstance() {
        return instance;
    }

    @Override
    public Industry apply(Industry industry) {
        return RawDataImporter.defaultParent(industry);
    }
}
