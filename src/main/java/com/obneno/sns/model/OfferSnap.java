package com.obneno.sns.model;

/**
 * 意向列表对应的报价摘要json解析类
 */
public class OfferSnap {

    /*
    snap_id 售价摘要id
    offer_id 报价id
    deadline 失效时间
    title 报价标题
    description 报价描述
    imgs 报价图片（可能用逗号分割）
    price 报价单价
    unit 单位
    user_id 用户id
    im_id 环信id
    avatar_id  用户头像
    real_name 卖家昵称
    is_own 是否是自己的
    job 用户简介
    distance 距离如500M
    city 城市
    relation 关系
    update_at 更新时间
    create_at 创建时间
     */

    public String snap_id;

    public String offer_id;

    /**
     * deadline is a long timestamp, like update_at and create_at.
     */
    public long deadline;

    public String title;

    public String description;

    public String imgs;

    public double price;

    public String unit;

    public String user_id;

    public String im_id;

    public String avatar_id;

    public String real_name;

    /**
     * An int flag rather than a boolean, as is_own is in OfferDetail, where only 1 means own.
     */
    public int is_own;

    public String job;

    public String distance;

    public String city;

    public int relation;

    public long update_at;

    public long create_at;

    public int is_audit;


}
