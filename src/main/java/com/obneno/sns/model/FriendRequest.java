package com.obneno.sns.model;

import com.google.gson.annotations.SerializedName;

public class FriendRequest {
    /**
     * The JSON key "user_id" fills id.
     */
    @SerializedName("user_id")
    public String id;

    public String real_name;

    public String avatar_id;

    public String job;

    public String industry;

    public long update_at;

    public String msg;

    public String type;

    public String audit;

    public int relation;


    @Override
    public String toString() {

        String[] Msgs = {
                "",
                "%s 添加你为好友",
                "%s 请求加你为好友",
                "%s 同意你为好友",
                "%s 拒绝了你的好友请求",
        };

        // Picks the template by the numeric value of type and substitutes real_name for %s. A null
        // type, or one that is not a single digit found in "1234", yields null.
        if (type != null && type.length() == 1 && "1234".contains(type)) return String.format(Msgs[Integer.parseInt(type)], real_name);
        else return null;
    }


}
