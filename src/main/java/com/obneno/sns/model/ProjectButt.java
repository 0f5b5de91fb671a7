package com.obneno.sns.model;

public class ProjectButt {
    /*
    项目公共部分
    project_id 项目id
    title 项目名称
    description 项目简述
    city 城市
    logo 项目图片
    industry 产业
    stage 阶段
    kind 种类 1项目合作 2项目上投
    update_at 更新时间
    */
    public String project_id;
    public String title;
    public String description;
    public String brief;
    public String city;
    public String logo;
    /**
     * industry and stage are ints here, while PreviewProject keeps industry as a String id.
     */
    public int industry;
    public int stage;
    public int kind;
    public long update_at;
}
