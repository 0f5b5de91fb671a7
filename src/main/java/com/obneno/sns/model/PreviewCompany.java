/*
 * Holds a company's id, name, logo and audit flag for showing next to list entries, with no logic
 * of its own.
 */
package com.obneno.sns.model;

public class PreviewCompany {
    /*

    各种needs列表对应公司的简述json对应的类

    */
    public String company_id;
    public String company_name;
    public String company_logo;
    public int company_audit;

    public PreviewCompany() {}

    /**
     * Argument order differs from field order: audit comes before logo.
     */
    public PreviewCompany(String company_id, String company_name, int company_audit, String company_logo) {
        this.company_id = company_id;
        this.company_name = company_name;
        this.company_audit = company_audit;
        this.company_logo = company_logo;
    }
}
