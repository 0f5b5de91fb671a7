/*
 * Two-column picker over Catagory rows. The left column holds rows whose parent is "0", and
 * choosing one loads the rows whose parent equals its id. Both columns show name and report id.
 */
package com.obneno.sns.ui.picker;

import android.content.Context;

import com.obneno.sns.model.Catagory;
import com.obneno.sns.util.RawDataImporter;

import java.util.List;

/**
 * 类目选择器
 */
public class CategoryPicker extends ColumnPickerBase<Catagory, Catagory> {
    @Override public List<Catagory> getLeftItems() {
        return RawDataImporter.queryWhere(Catagory.class, "parent=?", "0");
    }

    @Override public List<Catagory> getRightItems(Catagory left) {
        return RawDataImporter.queryWhere(Catagory.class, "parent=?", left.id);
    }

    @Override public String getLeftLabel(Catagory left) {
        return left.name;
    }

    @Override public Object getLeftId(Catagory left) {
        return left.id;
    }

    @Override public String getRightLabel(Catagory catagory) {
        return catagory.name;
    }

    @Override public Object getRightId(Catagory right) {
        return right.id;
    }

    /**
     * Private so that instances come only from create. The base constructor already queries the
     * left rows, so constructing a picker touches the data store.
     */
    private CategoryPicker(Context context) {
        super(context);
    }

    public static CategoryPicker create(Context context) {
        return new CategoryPicker(context);
    }
}
