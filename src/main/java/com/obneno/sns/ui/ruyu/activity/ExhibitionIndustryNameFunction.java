/*
 * Stateless mapping function, shared through one instance, that turns an Industry into the label
 * produced by ExhibitionListActivity.industryName, for use in stream map steps.
 */
package com.obneno.sns.ui.ruyu.activity;

import com.annimon.stream.function.Function;
import com.obneno.sns.model.Industry;

final class ExhibitionIndustryNameFunction implements Function {
    private static final ExhibitionIndustryNameFunction INSTANCE = new ExhibitionIndustryNameFunction();

    private ExhibitionIndustryNameFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        return ExhibitionListActivity.industryName((Industry) value);
    }
}
