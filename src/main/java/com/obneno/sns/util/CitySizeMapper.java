/*
 * Stateless shared RxJava mapping step that turns the city list loaded by the importer into its
 * element count, which CityCountAction then logs.
 */
package com.obneno.sns.util;

import com.obneno.sns.model.City;

import java.util.List;

import rx.functions.Func1;

final class CitySizeMapper implements Func1<List<City>, Integer> {
    private static final CitySizeMapper instance = new CitySizeMapper();

    private CitySizeMapper() {
    }

    public static Func1<List<City>, Integer> getInstance() {
        return instance;
    }

    @Override
    public Integer call(List<City> cities) {
        return cities.size();
    }
}
