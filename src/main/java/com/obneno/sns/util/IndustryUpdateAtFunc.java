/*
 * Stateless shared stream mapping that extracts an Industry's updateAt timestamp, so
 * updateIndustries can find the newest one in a batch with LongComparator.
 */
package com.obneno.sns.util;

import com.annimon.stream.function.Function;
import com.obneno.sns.model.Industry;

final class IndustryUpdateAtFunc implements Function<Industry, Long> {
    private static final IndustryUpdateAtFunc instance = new IndustryUpdateAtFunc();

    private IndustryUpdateAtFunc() {
    }

    public static Function<Industry, Long> getInstance() {
        return instance;
    }

    @Override
    public Long apply(Industry industry) {
        return RawDataImporter.getUpdateAt(industry);
    }
}
