/*
 * News list entry stored in the news table keyed by id. Gson reads two fields under other JSON
 * names: media from media_name and abstr from abstract.
 */
package com.obneno.sns.model;

import com.google.gson.annotations.SerializedName;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table(value = "news")
public class News {

    @PrimaryKey(AssignType.BY_MYSELF)
    public String id;
    public String inid;
    public String dynamic;
    public String title;

    @SerializedName("media_name")
    public String media;

    public long at;

    /**
     * abstract is a Java keyword and cannot be a field name, so the annotation maps the JSON key
     * onto abstr.
     */
    @SerializedName("abstract")
    public String abstr;

    public String pic;
    public String hits;

}
