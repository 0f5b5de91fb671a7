/*
 * Stateless shared RxJava mapping step that turns the category list loaded by the importer into
 * its element count, which CatagoryCountAction then logs.
 */
package com.obneno.sns.util;

import com.obneno.sns.model.Catagory;

import java.util.List;

import rx.functions.Func1;

final class CatagorySizeMapper implements Func1<List<Catagory>, Integer> {
    private static final CatagorySizeMapper instance = new CatagorySizeMapper();

    private CatagorySizeMapper() {
    }

    public static Func1<List<Catagory>, Integer> getInstance() {
        return instance;
    }

    @Override
    public Integer call(List<Catagory> catagories) {
        return catagories.size();
    }
}
