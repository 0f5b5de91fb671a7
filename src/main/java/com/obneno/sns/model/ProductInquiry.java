/*
 * Plain holder for a product inquiry; kind is an Integer, so it may be null.
 */
package com.obneno.sns.model;

public class ProductInquiry {

    public String product_id;
    public Integer kind;
    public String company;
    public String num;
    public String budget;
    public String description;



}
