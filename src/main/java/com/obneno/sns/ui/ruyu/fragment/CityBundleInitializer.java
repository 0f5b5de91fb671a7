/*
 * Writes a fixed city into a fragment's argument Bundle: create captures the value, and accept
 * stores it under ExhibitFragment's city key through putCity.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class CityBundleInitializer implements ArgumentsConsumer {
    private final String city;

    private CityBundleInitializer(String city) {
        this.city = city;
    }

    public static ArgumentsConsumer create(String city) {
        return new CityBundleInitializer(city);
    }

    @Override
    public void accept(Bundle bundle) {
        ExhibitFragment.putCity(city, bundle);
    }
}
