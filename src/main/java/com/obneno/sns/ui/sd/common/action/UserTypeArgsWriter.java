/*
 * Writes the SdListType under "type" through SdListFragment2.putType. newInstance uses it, while
 * attachTo uses TypeArgsWriter, which writes the same key.
 */
package com.obneno.sns.ui.sd.common.action;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class UserTypeArgsWriter implements ArgumentsConsumer {
    private final SdListType type;

    private UserTypeArgsWriter(SdListType type) {
        this.type = type;
    }

    public static ArgumentsConsumer of(SdListType type) {
        return new UserTypeArgsWriter(type);
    }

    @Override
    public void accept(Bundle bundle) {
        SdListFragment2.putType(type, bundle);
    }
}
