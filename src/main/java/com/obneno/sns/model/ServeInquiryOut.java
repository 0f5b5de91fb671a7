/*
 * Holds one of the user's own serve inquiries as read from JSON: the serve's fields, its owner's
 * user and company fields, and the inquiry's kind and time. The JSON keys ex_0 to ex_5 land in
 * extra0 to extra5. The getters build a PreviewCompany and an SdCommon by handing this object to
 * FieldCopier instead of listing fields.
 */
package com.obneno.sns.model;

import com.google.gson.annotations.SerializedName;
import com.obneno.sns.util.FieldCopier;

/**
 * My inquiry on a serve, with the serve as an SdCommon. Same shape as ProductInquiryOut.
 */
public class ServeInquiryOut {

    public String id;
    public String user_id;
    public int kind;
    public int type;
    public String city;
    public String title;
    public String description;

    public int is_push;
    public int is_audit;
    public String hits;
    public int state_like;
    public String count_comment;
    public String count_like;
    /**
     * Integer rather than int, so a missing relation stays null instead of becoming 0.
     */
    public Integer relation;
    public String real_name;
    public String job;
    public String avatar_id;
    public String company_id;
    public String company_name;
    public String company_logo;
    public int company_audit;

    public int inquiry_kind;//0 个人 1企业
    public long inquiry_update_at;

    public long update_at;

    @SerializedName("ex_0")
    public String extra0;

    @SerializedName("ex_1")
    public String extra1;

    @SerializedName("ex_2")
    public String extra2;

    @SerializedName("ex_3")
    public String extra3;

    @SerializedName("ex_4")
    public String extra4;

    @SerializedName("ex_5")
    public String extra5;

    public PreviewCompany getPreviewCompany() {
        PreviewCompany co = new PreviewCompany();
        FieldCopier.copyFields(this, co);
        return co;
    }

    /**
     * Returns a new SdCommon filled by FieldCopier from this object on each call.
     */
    public SdCommon getSdCommon() {
        SdCommon sd = new SdCommon();
        FieldCopier.copyFields(this, sd);
        return sd;
    }
}
