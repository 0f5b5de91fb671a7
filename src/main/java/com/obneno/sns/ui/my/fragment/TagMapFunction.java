/*
 * Stateless shared mapper for annimon Stream that turns each Tag into the result of
 * ProfileBaseFragment.getTagName. create always returns the same single instance.
 */
package com.obneno.sns.ui.my.fragment;

import com.annimon.stream.function.Function;
import com.obneno.sns.model.Tag;

final class TagMapFunction implements Function {
    private static final TagMapFunction INSTANCE = new TagMapFunction();

    private TagMapFunction() {}

    public static Function create() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object tag) {
        return ProfileBaseFragment.getTagName((Tag)tag);
    }
}
