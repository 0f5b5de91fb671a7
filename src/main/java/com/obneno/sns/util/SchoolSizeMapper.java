/*
 * Stateless shared RxJava mapping step that turns the school list loaded by the importer into its
 * element count, which SchoolCountAction then logs.
 */
package com.obneno.sns.util;

import com.obneno.sns.model.School;

import java.util.List;

import rx.functions.Func1;

final class SchoolSizeMapper implements Func1<List<School>, Integer> {
    private static final SchoolSizeMapper instance = new SchoolSizeMapper();

    private SchoolSizeMapper() {
    }

    public static Func1<List<School>, Integer> getInstance() {
        return instance;
    }

    @Override
    public Integer call(List<School> schools) {
        return schools.size();
    }
}
