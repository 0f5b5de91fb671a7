/*
 * Stores an SdListType under the "type" key through SdListFragment2.writeType. attachTo uses it,
 * and readArguments reads the key back.
 */
package com.obneno.sns.ui.sd.common.action;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class TypeArgsWriter implements ArgumentsConsumer {
    private final SdListType type;

    private TypeArgsWriter(SdListType type) {
        this.type = type;
    }

    public static ArgumentsConsumer of(SdListType type) {
        return new TypeArgsWriter(type);
    }

    @Override
    public void accept(Bundle bundle) {
        SdListFragment2.writeType(type, bundle);
    }
}
