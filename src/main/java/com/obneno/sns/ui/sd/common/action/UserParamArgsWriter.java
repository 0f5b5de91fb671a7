/*
 * Writes the list parameter through SdListFragment2.putParam. newInstance uses it, while attachTo
 * uses ParamArgsWriter, which writes the same "param" key.
 */
package com.obneno.sns.ui.sd.common.action;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class UserParamArgsWriter implements ArgumentsConsumer {
    private final Object param;

    private UserParamArgsWriter(Object param) {
        this.param = param;
    }

    public static ArgumentsConsumer of(Object param) {
        return new UserParamArgsWriter(param);
    }

    @Override
    public void accept(Bundle bundle) {
        SdListFragment2.putParam(param, bundle);
    }
}
