/*
 * Summarises one purchase request for a list row: raw ids and numbers sit in public fields, and
 * the getters turn them into display text, resolving category and city ids through RawDataImporter
 * and giving an empty string when the lookup returns null.
 */
package com.obneno.sns.model;

import com.obneno.sns.util.RawDataImporter;

public class PreviewBuy implements ISdPreview{

    public String id;
    public String title;
    public String catagory;
    public String city;
    public String unit;
    public String budget;

    public int num;
    public long update_at;
    public int kind;//个人0 公司1

    /**
     * kind 0 gives the personal-purchase label; any other value, not only 1, gives the company
     * label.
     */
    public  String getKind() {
        return kind==0?"个人采购":"企业采购";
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
     * For num 5, unit "吨" and budget "1000" this gives "采购数量: 5 单位: 吨 预算: 1000"; a null unit or
     * budget prints as "null".
     */
    public String getBrief() {
        return String.format("采购数量: %s 单位: %s 预算: %s",
                num, unit, budget
        );
    }
    public PreviewBuy() {}

    public PreviewBuy(String id, String title,int kind, String catagoryId, String city, String unit, String budget, int num) {
        this.id = id;
        this.title = title;
        this.kind=kind;
        this.catagory = catagoryId;
        this.city = city;
        this.unit = unit;
        this.budget = budget;
        this.num = num;

    }
}
