/*
 * Names the relation codes 0 to 10 and maps a code to its display text from the relation string
 * array.
 */
package com.obneno.sns.model;

import com.obneno.sns.R;
import com.obneno.sns.app.App;

public class Relation {
    public static final int CONTACT = 0;
    public static final int RELATION_1 = 1;
    public static final int RELATION_2 = 2;
    public static final int WORK_MATE = 3;
    public static final int SCHOOL_MATE = 4;
    public static final int HOME_MATE = 5;
    public static final int INDUSTRY_MATE = 6;
    public static final int CITY_MATE = 7;
    public static final int STRANGER = 8;
    public static final int SELF = 9;
    public static final int SECRET = 10;



    public static String getName(int relation) {
        // The array is read from the App resources on every call, so the text follows the current
        // resource set.
        String[] relations = App.getInstance().getResources().getStringArray(R.array.relation);
        // Codes outside the array, whether negative or too large, return an empty string instead
        // of throwing.
        if (relation >= 0 && relation < relations.length) {
            return relations[relation];
        }
        return "";
    }
}
