/*
 * Holds one received serve inquiry as read from JSON, with the asker's user fields and company
 * fields side by side. The two getters split them into a PreviewCompany and a PreviewUser for
 * display.
 */
package com.obneno.sns.model;

/**
 * One inquiry received on a serve. Same shape as ProductInquiryIn.
 */
public class ServeInquiryIn {

    public String user_id;
    public String real_name;
    public String avatar_id;
    public String job;
    public int is_audit;

    public int relation;

    public String company_id;
    public String company_name;
    public String company_logo;
    public int company_audit;

    public int inquiry_kind;//0 个人 1企业
    public String city;

    public String description;

    public long update_at;

    /**
     * Builds a new preview on each call; nothing is cached.
     */
    public PreviewCompany getPreviewCompany() {
        return new PreviewCompany(company_id, company_name, company_audit, company_logo);
    }

    public PreviewUser getPreviewUser() {
        return new PreviewUser(user_id, real_name, relation, job, avatar_id, is_audit);
    }
}
