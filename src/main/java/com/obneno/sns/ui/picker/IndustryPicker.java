/*
 * Two-column picker of Industry rows read through RawDataImporter. The left column lists top-level
 * rows, and choosing one loads the rows whose parent is that row's id into the right column. Both
 * columns show an industry's name and key it by its id.
 */
package com.obneno.sns.ui.picker;

import android.content.Context;

import com.obneno.sns.model.Industry;
import com.obneno.sns.util.RawDataImporter;

import java.util.List;

public class IndustryPicker extends ColumnPickerBase<Industry, Industry> {

    private IndustryPicker(Context context) {
        super(context);
    }

    public static IndustryPicker newInstance(Context context) {
        return new IndustryPicker(context);
    }

    @Override
    public List<Industry> getLeftItems() {
        // Rows whose parent column is "0" form the top level.
        return RawDataImporter.queryWhere(Industry.class, "parent=?", "0");
    }

    @Override
    public List<Industry> getRightItems(Industry industry) {
        // Children of the chosen left item, matched on parent equal to its id.
        return RawDataImporter.queryWhere(Industry.class, "parent=?", industry.id);
    }

    @Override
    public String getLeftLabel(Industry industry) {
        return industry.name;
    }

    @Override
    public Object getLeftId(Industry industry) {
        return industry.id;
    }

    @Override
    public String getRightLabel(Industry industry) {
        return industry.name;
    }

    @Override
    public Object getRightId(Industry industry) {
        return industry.id;
    }
}
