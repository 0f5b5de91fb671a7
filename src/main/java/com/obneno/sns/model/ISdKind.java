/*
 * Parcelable contract for a boxed Integer kind, which may be null, plus a PreviewCompany and a job
 * id, each with a getter and setter.
 */
package com.obneno.sns.model;

import android.os.Parcelable;

public interface ISdKind extends Parcelable {
    Integer getKind();

    void setKind(Integer kind);

    PreviewCompany getCompany();

    void setCompany(PreviewCompany company);

    String getJobId();

    void setJobId(String jobId);
}
