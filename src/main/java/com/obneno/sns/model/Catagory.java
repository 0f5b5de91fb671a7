/*
 * Category row in the local catagory table, with an id, a parent and a name. name(id) resolves an
 * id to its name, and toString returns that name.
 */
package com.obneno.sns.model;

import com.litesuits.orm.db.annotation.Table;
import com.obneno.sns.util.RawDataImporter;

@Table("catagory")
public class Catagory {

    public static final String KEY_NAME = "name";
    public static final String KEY_ID = "id";
    public static final String KEY_PARENT = "parent";
    public static final String ALL_CATAGORY_ID = "0";

    public String id;
    public String parent;
    public String name;

    public static String name(String id) {
        // An id with no matching row gives an empty string instead of null.
        Catagory catagory = RawDataImporter.findById(Catagory.class, id);
        return catagory == null ? "" : catagory.name;
    }

    @Override
    public String toString() {
        return name;
    }
}
