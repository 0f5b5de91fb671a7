package com.obneno.sns.model;

import com.google.gson.annotations.SerializedName;

/**
 * Summary of one offer from the list json. Fields missing from the json keep Java defaults, for
 * example price 0.0.
 */
public class OfferLite implements FarmItem{
    /*
     获取报价列表 返回的json中提取的提要。

     id 报价id （报价摘要id）
     title 报价标题
     imgs 报价图片（可能用逗号分割）
     price 报价价格 （有些有，有些没有）
     count_butt 意向数量
     description 报价描述
     */

    public String id;
    public String title;
    public long create_at;
    public int count_butt;
    public double price;
    public String description;

    public int state;

    /**
     * Bound to the json key "imgs", not "images".
     */
    @SerializedName("imgs")
    public String images;

    public String unit;

}
