/*
 * Parcelable record of one balance change: a kind code, the amount as text and an is_add flag.
 * mapTypeName turns the kind code into a Chinese label for display. writeToParcel and the Parcel
 * constructor share a single field order.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Amount implements Parcelable {

    public int kind;
    public String amount;
    public int is_add;

    public Amount() {

    }

    /**
     * Each code from 0 to 11 maps to one label; for example, 6 gives 充值记录. Any code outside that
     * range returns an empty string instead of throwing.
     */
    public static String mapTypeName(int kind) {
        if (kind < 0 || kind > 11) return "";
        switch (kind) {
            case 0:
                return "活动奖励";
            case 1:
                return "完善资料";
            case 2:
                return "个人影响力";
            case 3:
                return "加V认证";
            case 4:
                return "每日活跃";
            case 5:
                return "邀请好友";
            case 6:
                return "充值记录";
            case 7:
                return "项目生态圈消耗";
            case 8:
                return "采购供需链消耗";
            case 9:
                return "服务供需链消耗";
            case 10:
                return "提现记录";
            case 11:
                return "违规惩罚";

        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order kind, amount, is_add must match the reads in Amount(Parcel), or values land in
        // the wrong fields.
        dest.writeInt(this.kind);
        dest.writeString(this.amount);
        dest.writeInt(this.is_add);
    }

    protected Amount(Parcel in) {
        this.kind = in.readInt();
        this.amount = in.readString();
        this.is_add = in.readInt();
    }

    public static final Creator<Amount> CREATOR = new Creator<Amount>() {
        @Override
        public Amount createFromParcel(Parcel source) {
            return new Amount(source);
        }

        @Override
        public Amount[] newArray(int size) {
            return new Amount[size];
        }
    };
}
