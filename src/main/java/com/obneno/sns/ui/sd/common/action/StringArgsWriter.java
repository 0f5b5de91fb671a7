/*
 * Hands the stored string and an arguments Bundle to SdListFragment.putSdId, as a consumer that
 * FragmentBuilder.configure can apply.
 */
package com.obneno.sns.ui.sd.common.action;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class StringArgsWriter implements ArgumentsConsumer {
    private final String param;

    private StringArgsWriter(String param) {
        this.param = param;
    }

    public static ArgumentsConsumer of(String param) {
        return new StringArgsWriter(param);
    }

    @Override
    public void accept(Bundle bundle) {
        SdListFragment.putSdId(param, bundle);
    }
}
