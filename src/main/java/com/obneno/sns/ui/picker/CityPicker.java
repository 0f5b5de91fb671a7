/*
 * Two-column city picker backed by the app database. The left column lists City rows whose parent
 * is "86", and picking one lists the rows whose parent is its code; both queries order by id.
 */
package com.obneno.sns.ui.picker;

import android.content.Context;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.obneno.sns.app.App;
import com.obneno.sns.model.City;

import java.util.List;

public class CityPicker extends ColumnPickerBase<City, City> {

    @Override public List<City> getLeftItems() {
        return App.getDb().query(QueryBuilder.create(City.class)
            .whereEquals("parent", "86")
            .orderBy("id"));
    }

    @Override public List<City> getRightItems(City left) {
        return App.getDb().query(QueryBuilder.create(City.class)
            .whereEquals("parent", left.code)
            .orderBy("id"));
    }

    @Override public String getLeftLabel(City left) {
        return left.name;
    }

    @Override public Object getLeftId(City left) {
        return left.code;
    }

    @Override public String getRightLabel(City city) {
        // The right column shows fullName while the left shows name. Both columns hand code to the
        // picker as the id.
        return city.fullName;
    }

    @Override public Object getRightId(City right) {
        return right.code;
    }

    public CityPicker(Context context) {
        super(context);
    }

    public static CityPicker create(Context context) {
        return new CityPicker(context);
    }
}
