/*
 * Holds a history type. When accept is called, it writes the type into a fragment arguments bundle
 * via HistoryListFragment.putType, which keeps the bundle key defined there.
 */
package com.obneno.sns.ui.my.fragment;

import android.os.Bundle;

import com.obneno.sns.ui.fragment.ArgumentsConsumer;

final class TypeArgumentSetter implements ArgumentsConsumer{
    private final int type;

    private TypeArgumentSetter(int type) {
        this.type = type;
    }

    public static ArgumentsConsumer create(int type) {
        return new TypeArgumentSetter(type);
    }

    @Override
    public void accept(Bundle bundle) {
        HistoryListFragment.putType(type,bundle);
    }
}
