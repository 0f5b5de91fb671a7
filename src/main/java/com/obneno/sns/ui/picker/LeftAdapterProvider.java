/*
 * Stateless shared provider that the picker asks for its left-column adapter. It delegates to
 * ColumnPickerBase.createLeftAdapter, so every ColumnPickerBase gets a PickerLeftAdapter over the
 * given list and label mapper.
 */
package com.obneno.sns.ui.picker;

import com.norbevex.library.MultiColumnPicker;
import com.norbevex.library.adapter.ColumnAdapter;
import com.norbevex.library.map.LeftStringMapper;

import java.util.List;

final class LeftAdapterProvider implements MultiColumnPicker.OnLeftAdapterProvide {
    private static final LeftAdapterProvider INSTANCE = new LeftAdapterProvider();

    private LeftAdapterProvider() {
    }

    public static MultiColumnPicker.OnLeftAdapterProvide getInstance() {
        return INSTANCE;
    }

    @Override
    public ColumnAdapter provideLeftAdapter(LeftStringMapper leftStringMapper, List list) {
        return ColumnPickerBase.createLeftAdapter(leftStringMapper, list);
    }
}
