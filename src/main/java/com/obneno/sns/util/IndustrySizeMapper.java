/*
 * Stateless shared RxJava mapping step that turns the industry list loaded by the importer into
 * its element count, which IndustryCountAction then logs.
 */
package com.obneno.sns.util;

import com.obneno.sns.model.Industry;

import java.util.List;

import rx.functions.Func1;

final class IndustrySizeMapper implements Func1<List<Industry>, Integer> {
    private static final IndustrySizeMapper instance = new IndustrySizeMapper();

    private IndustrySizeMapper() {
    }

    public static Func1<List<Industry>, Integer> getInstance() {
        return instance;
    }

    @Override
    public Integer call(List<Industry> industries) {
        return industries.size();
    }
}
