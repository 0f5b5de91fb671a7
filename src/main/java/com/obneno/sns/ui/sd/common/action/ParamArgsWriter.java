/*
 * Writes a list parameter into fragment arguments through SdListFragment2.writeParam; attachTo
 * passes it to FragmentBuilder.configure.
 */
package com.obneno.sns.ui.sd.common.action;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class ParamArgsWriter implements ArgumentsConsumer {
    private final Object param;

    private ParamArgsWriter(Object param) {
        this.param = param;
    }

    public static ArgumentsConsumer of(Object param) {
        return new ParamArgsWriter(param);
    }

    @Override
    public void accept(Bundle bundle) {
        // Only an Integer or a String param is stored under "param"; null or any other type leaves
        // the Bundle unchanged.
        SdListFragment2.writeParam(param, bundle);
    }
}
