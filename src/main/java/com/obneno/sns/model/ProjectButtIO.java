/*
 * Holds a project intent record as public fields, with the JSON keys ex_0 to ex_5 mapped onto
 * extra0 to extra5 through Gson's SerializedName. getSdCommon turns it into the shared SdCommon
 * form by creating a new SdCommon and letting FieldCopier fill it from this object.
 */
package com.obneno.sns.model;

import com.google.gson.annotations.SerializedName;
import com.obneno.sns.util.FieldCopier;

public class ProjectButtIO {
    public String id;
    public String title;
    public String description;
    public String city;//城市
    public String real_name;
    public String user_id;
    public String avatar_id;
    public String job;     //avatar_id,实名认证和job是用户简介显示需要的
    public Integer relation;
    public int is_audit;
    public String hits;
    public String count_like;
    public String count_comment;
    public int state_like;
    public int is_push;
    public int type;// 公司个人区分 0个人 1企业
    public int kind;// 项目合作和项目上投区分
    public long butt_update_at;//意向更新时间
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


    public ProjectButtIO() {
    }

    /**
     * Each call returns a new SdCommon, so edits to the returned object leave this record's fields
     * unchanged.
     */
    public SdCommon getSdCommon() {
        SdCommon sd = new SdCommon();
        FieldCopier.copyFields(this,sd);
        return sd;

    }

}
