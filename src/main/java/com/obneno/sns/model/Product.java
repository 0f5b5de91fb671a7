/*
 * Describes a product listing on top of the shared sd fields of BaseSdEntity, filled by Gson from
 * JSON and passed between Android components as a Parcelable. getPreview reduces it to a
 * PreviewProduct for lists, and getFreight turns the freight code into display text. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, after the superclass
 * part, so the two methods must change together.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 产品 (sd kind 2)
 */
public class Product extends BaseSdEntity {

    /**
     * Gson fills this from the JSON key product_id rather than id.
     */
    @SerializedName("product_id")
    public String id;
    public String brand;
    /**
     * Catagory id
     */
    public String catagory;
    public String address;
    public String description;
    public String price;
    public String min_num;
    public String unit;
    /**
     * Image ids joined with ";"
     */
    public String imgs;
    /**
     * 运费承担 0:提供方承担 1：消费方承担 2：不需要运费
     */
    public Integer freight;
    /**
     * 1 全新, 0 二手
     */
    public Integer is_new;
    public String count_inquiry;
    public String count_butt_out;

    public Product() {
    }

    /**
     * freight must be non-null and 0 to 2, as in Buy.
     */
    public String getFreight() {
        // Indexes the label array by the freight code, so freight 1 gives 采购方付运费.
        return new String[]{"供应方付运费", "采购方付运费", "不需要运费"}[freight];
    }

    public PreviewProduct getPreview() {
        // title, city and update_at are inherited; a null kind becomes 0, and is_new gives true
        // only when it is exactly 1, so null and 0 both give false.
        return new PreviewProduct(id, title, kind == null ? 0 : kind, catagory, city, imgs, unit, price, brand,
                is_new != null && is_new == 1, update_at);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass part goes first, matching super(in) at the top of the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.brand);
        dest.writeString(this.catagory);
        dest.writeString(this.address);
        dest.writeString(this.description);
        dest.writeString(this.price);
        dest.writeString(this.min_num);
        dest.writeString(this.unit);
        dest.writeString(this.imgs);
        // writeValue keeps a null Integer null across the parcel, where writeInt could not.
        dest.writeValue(this.freight);
        dest.writeValue(this.is_new);
        dest.writeString(this.count_inquiry);
        dest.writeString(this.count_butt_out);
    }

    protected Product(Parcel in) {
        super(in);
        this.id = in.readString();
        this.brand = in.readString();
        this.catagory = in.readString();
        this.address = in.readString();
        this.description = in.readString();
        this.price = in.readString();
        this.min_num = in.readString();
        this.unit = in.readString();
        this.imgs = in.readString();
        // Read back at the same position it was written; a null written here comes back as null.
        this.freight = (Integer) in.readValue(Integer.class.getClassLoader());
        this.is_new = (Integer) in.readValue(Integer.class.getClassLoader());
        this.count_inquiry = in.readString();
        this.count_butt_out = in.readString();
    }

    /**
     * Required by Parcelable; recreates a Product through the protected parcel constructor.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
