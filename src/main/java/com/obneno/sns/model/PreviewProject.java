/*
 * Summarises one project for a list row, resolving its industry id through RawDataImporter, with
 * an empty string when none is found, and turning the stage number into a label.
 */
package com.obneno.sns.model;

import com.obneno.sns.util.RawDataImporter;

public class PreviewProject  implements ISdPreview{

    public String id;
    public String title;
    public String industry;//产业
    public String city;//城市
    public String logo;//	图片id
    public String brief;//	简述
    public int stage;//	0 初创期 1成长期 2稳定期 3衰退期
    public int kind;// 1项目合作 2项目上投

    public String getIndustry() {
        Industry ind = RawDataImporter.findById(Industry.class, industry);
        return (ind == null) ? "" : ind.name;
    }

    public String getState(){

        // stage must lie in 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
        return new String[]{"初创期","成长期","稳定期","衰退期"}[stage];
    }
    public PreviewProject() {}

    public PreviewProject(String id, String title, int kind, String catagory, String city, String logo, String brief,int stage) {
        this.id = id;
        this.title = title;
        this.kind = kind;
        // The constructor's catagory argument is stored as the industry id.
        this.industry = catagory;
        this.city = city;
        this.logo = logo;
        this.brief = brief;
        this.stage = stage;

    }


}
