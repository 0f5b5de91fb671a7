/*
 * Hands the stored int and an arguments Bundle to SdListFragment.putListType, as a consumer that
 * FragmentBuilder.configure can apply.
 */
package com.obneno.sns.ui.sd.common.action;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class IntArgsWriter implements ArgumentsConsumer {
    private final int position;

    private IntArgsWriter(int position) {
        this.position = position;
    }

    public static ArgumentsConsumer of(int position) {
        return new IntArgsWriter(position);
    }

    @Override
    public void accept(Bundle bundle) {
        SdListFragment.putListType(position, bundle);
    }
}
