package com.obneno.sns.model;

import com.google.gson.annotations.SerializedName;

/**
 * A news source of an industry.
 */
public class Media {
    public String id;
    @SerializedName("display_name")
    public String displayName;
}
