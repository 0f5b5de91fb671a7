/*
 * Parcelable entry in the balance ledger: order id, price, payment and direction flags, state,
 * description, update time, and the type and id of the resource behind it. Its label methods read
 * string arrays from the app's resources and shift a 1-based code to a 0-based index. When the
 * code falls outside the array, they return an upgrade notice instead. The Parcel write and read
 * orders must match field for field.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.obneno.sns.R;
import com.obneno.sns.app.App;

public class BalanceOrder implements Parcelable {

    public String order_id;
    public String price;
    //入账方式
    public Integer pay_type;
    public Integer is_add;
    //交易状态
    public int state;
    //交易描述
    public String description;
    //更新时间
    public long update_at;

    //交易类型
    public int b_type;
    //该财务流水对应资源的唯一id
    public String b_id;

    public BalanceOrder() {

    }

    /**
     * Resolves b_type against the orderType resource array through getTypeTitle.
     */
    public String getOrderTypeTitle() {
        return getTypeTitle(b_type);
    }


    /**
     * Reads orderState1. For example, state 1 gives element 0, while 0 or any value past the
     * array's length gives the upgrade notice.
     */
    public static String getStateed(int state) {
        String[] states = App.getInstance().getResources().getStringArray(R.array.orderState1);
        int i = state - 1;
        if (i >= 0 && i < states.length) {
            return states[i];
        }
        return "未知状态，请升级客户端";
    }

    /**
     * Same lookup as getStateed, but against the orderState0 array.
     */
    public static String getStateing(int state) {
        String[] states = App.getInstance().getResources().getStringArray(R.array.orderState0);
        int i = state - 1;
        if (i >= 0 && i < states.length) {
            return states[i];
        }
        return "未知状态，请升级客户端";
    }


    private static String getTypeTitle(int type) {
        String[] types = App.getInstance().getResources().getStringArray(R.array.orderType);
        int i = type - 1;
        if (i >= 0 && i < types.length) {
            return types[i];
        }
        return "未知交易类型，请升级客户端";
    }

    /**
     * Chooses the orderState0 array when state is 0 and orderState1 otherwise, then indexes the
     * chosen array by b_type.
     */
    public String getState(){
        return state == 0?getStateing(b_type):getStateed(b_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.order_id);
        dest.writeString(this.price);
        // writeValue keeps a null pay_type or is_add intact; the constructor reads both back with
        // readValue in the same slots.
        dest.writeValue(this.pay_type);
        dest.writeValue(this.is_add);
        dest.writeInt(this.state);
        dest.writeString(this.description);
        dest.writeLong(this.update_at);
        dest.writeInt(this.b_type);
        dest.writeString(this.b_id);
    }

    protected BalanceOrder(Parcel in) {
        this.order_id = in.readString();
        this.price = in.readString();
        this.pay_type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.is_add = (Integer) in.readValue(Integer.class.getClassLoader());
        this.state = in.readInt();
        this.description = in.readString();
        this.update_at = in.readLong();
        this.b_type = in.readInt();
        this.b_id = in.readString();
    }

    public static final Parcelable.Creator<BalanceOrder> CREATOR = new Parcelable.Creator<BalanceOrder>() {
        @Override
        public BalanceOrder createFromParcel(Parcel source) {
            return new BalanceOrder(source);
        }

        @Override
        public BalanceOrder[] newArray(int size) {
            return new BalanceOrder[size];
        }
    };
}
