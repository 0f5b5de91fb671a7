/*
 * City row in the local city table; the code field is stored in the id column. name(code) looks a
 * city up by that code and returns an empty string when none is found.
 */
package com.obneno.sns.model;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.Table;
import com.obneno.sns.util.RawDataImporter;

@Table("city")
public class City {

    public static final String NAME = "name";
    public static final String ID = "id";
    public static final String PARENT = "parent";
    public static final String FULL_NAME = "full_name";

    public static final String ALL_CITY = "0";
    public static final String PROVINCE_PARENT = "86";

    @Column(ID)
    public String code;
    @Column(NAME)
    public String name;
    @Column(PARENT)
    public String parent;
    @Column(FULL_NAME)
    public String fullName;

    public static String name(String code) {
        City city = RawDataImporter.findById(City.class, code);
        return city == null ? "" : city.name;
    }

    @Override
    public String toString() {
        // The display text is the short name, not fullName.
        return name;
    }
}
