/*
 * Stateless shared mapper that turns each Tag into the result of ProfileBaseFragment.getTagId.
 * create always returns the one static instance.
 */
package com.obneno.sns.ui.my.fragment;

import com.annimon.stream.function.Function;
import com.obneno.sns.model.Tag;

final class TagNameFunction implements Function {
    private static final TagNameFunction INSTANCE = new TagNameFunction();

    private TagNameFunction() {}

    public static Function create() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object tag) {
        return ProfileBaseFragment.getTagId((Tag)tag);
    }
}
