/*
 * Writes a fixed industry into a fragment's argument Bundle: create captures the value, and accept
 * stores it under ExhibitFragment's industry key, which readArguments later reads back.
 */
package com.obneno.sns.ui.ruyu.fragment;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class IndustryBundleInitializer implements ArgumentsConsumer {
    private final String industry;

    private IndustryBundleInitializer(String industry) {
        this.industry = industry;
    }

    public static ArgumentsConsumer create(String industry) {
        return new IndustryBundleInitializer(industry);
    }

    @Override
    public void accept(Bundle bundle) {
        ExhibitFragment.putIndustry(industry, bundle);
    }
}
