package com.obneno.sns.model;

public class ServeInquiry {

    public String serve_id;
    /**
     * Declared as Integer, so it stays null when unset instead of defaulting to 0.
     */
    public Integer kind;
    /**
     * Job id, or null
     */
    public String company;
    public String description;
}
