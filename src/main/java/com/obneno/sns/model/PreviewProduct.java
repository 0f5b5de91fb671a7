/*
 * Summarises one product for a list row, storing raw ids, price and unit, and builds display text:
 * category and city ids are resolved through RawDataImporter, giving an empty string when nothing
 * is found.
 */
package com.obneno.sns.model;

import com.obneno.sns.util.RawDataImporter;

public class PreviewProduct implements ISdPreview{

    /*

    各种needs列表对应原料的简述json对应的类

    */
    public String product_id;
    public String title;
    public int is_new;
    public String catagory;
    public String brand;
    public String imgs;
    public String city;
    public String price;
    public String unit;
    public long update_at;
    public int kind;

    public PreviewProduct(String product_id, String title,int kind,String catagory, String city, String imgs,
                          String unit,String price,String brand,boolean is_new,long update_at) {

        this.product_id = product_id;
        this.title = title;
        this.kind=kind;
        this.catagory=catagory;
        this.city=city;
        this.imgs = imgs;//（图片）
        this.unit=unit;
        this.price = price;
        this.brand = brand;
        // The boolean is kept as int 1 or 0, the form getBrief tests against 1.
        this.is_new = is_new?1:0;
        this.update_at = update_at;
    }

    public String getCatagory() {
        Catagory cat = RawDataImporter.findById(Catagory.class, catagory);
        return (cat == null) ? "" : cat.name;
    }

    public  String getCity() {
        City c = RawDataImporter.findById(City.class, city);
        return (c == null) ? "" : c.name;
    }

    /**
     * With is_new 1, price "20" and unit "kg" this yields "成色： 全新  价格：20 / kg"; the new label
     * carries a leading space, the used one does not.
     */
    public String getBrief() {
        return String.format("成色：%s  价格：%s / %s",
                is_new==1?" 全新":"二手",price, unit
        );
    }


}
