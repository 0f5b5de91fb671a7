/*
 * Holds an outgoing inquiry record as public fields, with the JSON keys ex_0 to ex_5 mapped onto
 * extra0 to extra5 through Gson's SerializedName. Its two getters derive smaller views, a company
 * preview and a shared SdCommon, by handing this object and a fresh target to FieldCopier, so what
 * each view receives depends on what FieldCopier copies.
 */
package com.obneno.sns.model;

import com.google.gson.annotations.SerializedName;
import com.obneno.sns.util.FieldCopier;

public class ProductInquiryOut {

    public String id;
    public String user_id;
    public int kind;//意向种类
    public int type;//登录人类型
    public int num;
    public String budget;
    public String city;
    public String title;
    public String description;

    public int is_push;
    public int is_audit;
    public String hits;
    public int state_like;
    public String count_comment;
    public String count_like;
    public Integer relation;
    public String real_name;
    public String job;
    public String avatar_id;
    public String company_id;
    public String company_name;
    public String company_logo;
    public int company_audit;

    public int inquiry_kind;//真正的种类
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


    /**
     * A fresh PreviewCompany is filled on every call; nothing is cached between calls.
     */
    public PreviewCompany getCompany() {
        PreviewCompany co = new PreviewCompany();
        FieldCopier.copyFields(this, co);
        return co;
    }

    public SdCommon getSdCommon() {
        SdCommon sd = new SdCommon();
        FieldCopier.copyFields(this,sd);
        return sd;

    }


}
