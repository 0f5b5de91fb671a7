/*
 * Summarises one service for a list row, with getters that turn the stored kind, industry id and
 * city id into display text, looking the ids up through RawDataImporter and falling back to an
 * empty string.
 */
package com.obneno.sns.model;

import com.obneno.sns.util.RawDataImporter;

public class PreviewServe implements ISdPreview{

    public String id;
    public String title;
    public String industry;
    public String city;
    public String logo;
    public String images;
    public long update_at;
    public int kind;//个人0 公司1



    public String getIndustry() {
        Industry ind = RawDataImporter.findById(Industry.class, industry);
        return (ind == null) ? "" : ind.name;
    }

    public  String getKind() {
        // kind 0 gives "类别:个人服务"; every other value gives the company label with the same prefix.
        return "类别:"+(kind==0?"个人服务":"企业服务");
    }

    public  String getCity() {
        City c = RawDataImporter.findById(City.class, city);
        return (c == null) ? "" : c.name;
    }


    public PreviewServe(String id, String title, int kind,String catagory,String city,String logo,String img,long update_at) {
        this.id = id;
        this.title = title;
        this.kind = kind;
        // The catagory argument is stored as the industry id.
        this.industry = catagory;
        this.city = city;
        this.logo = logo;
        this.images = img;
        this.update_at = update_at;
    }


}
