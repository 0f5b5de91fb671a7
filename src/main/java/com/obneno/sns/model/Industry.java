/*
 * Stores industry rows in the industry table, keyed by an id the caller assigns, with Gson mapping
 * display_name and parent_id onto name and parent. The static name method looks up stored rows by
 * id through RawDataImporter, and toString returns the name.
 */
package com.obneno.sns.model;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;
import com.obneno.sns.util.RawDataImporter;

import java.util.List;

@Table("industry")
public class Industry {
    public static final String ALL_INDUSTRY_ID = "0";
    public static final String KEY_ID = "id";
    public static final String KEY_NAME = "name";
    public static final String KEY_PARENT = "parent";
    public static final String UPDATE_AT = "update_at";

    @PrimaryKey(AssignType.BY_MYSELF)
    public String id;
    @SerializedName("display_name")
    public String name;
    @SerializedName("parent_id")
    public String parent;
    @SerializedName("update_at")
    public Long updateAt;

    public Industry() {

    }

    /**
     * Returns the first matching row's name. A null list or an empty result, such as an id with no
     * stored row, gives the fixed placeholder string instead.
     */
    public static String name(String val) {
        List<Industry> list = RawDataImporter.queryWhere(Industry.class, KEY_ID + "=?", val);
        return (list == null || list.size() == 0) ? "请选择" : list.get(0).name;
    }

    @Override
    public String toString() {
        return name;
    }
}
