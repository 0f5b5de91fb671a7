/*
 * Describes a project listing over the shared BaseSdEntity fields, read from JSON by Gson and
 * carried between Android components as a Parcelable. getPreview builds the PreviewProject shown
 * in lists. writeToParcel and the parcel constructor must keep the same field order, superclass
 * fields first, or every later field is read into the wrong member.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 项目 (sd kind 3)
 */
public class Project extends BaseSdEntity {

    /**
     * Gson maps the JSON key project_id to this field.
     */
    @SerializedName("project_id")
    public String id;
    public String brief;
    public String description;
    public String site;
    /**
     * Image id of the logo
     */
    public String logo;
    /**
     * Image ids joined with ";"
     */
    public String imgs;
    /**
     * Industry id
     */
    public String industry;
    /**
     * 0 初创期 1成长期 2稳定期 3衰退期
     */
    public Integer stage;
    public String count_butt_in;
    public String count_butt_out;

    public Project() {
    }

    public PreviewProject getPreview() {
        // A null kind and a null stage both become 0, so a project with no stage previews the same
        // as 初创期 (0).
        return new PreviewProject(id, title, kind == null ? 0 : kind, industry, city, logo, brief,
                stage == null ? 0 : stage);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass part first, matching super(in) in the parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.brief);
        dest.writeString(this.description);
        dest.writeString(this.site);
        dest.writeString(this.logo);
        dest.writeString(this.imgs);
        dest.writeString(this.industry);
        // stage is an Integer, so writeValue keeps null distinct from 0.
        dest.writeValue(this.stage);
        dest.writeString(this.count_butt_in);
        dest.writeString(this.count_butt_out);
    }

    protected Project(Parcel in) {
        super(in);
        this.id = in.readString();
        this.brief = in.readString();
        this.description = in.readString();
        this.site = in.readString();
        this.logo = in.readString();
        this.imgs = in.readString();
        this.industry = in.readString();
        // Read in the same position it was written; null comes back as null.
        this.stage = (Integer) in.readValue(Integer.class.getClassLoader());
        this.count_butt_in = in.readString();
        this.count_butt_out = in.readString();
    }

    /**
     * Required by Parcelable; each parcel is read through the protected constructor above.
     */
    public static final Parcelable.Creator<Project> CREATOR = new Parcelable.Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel source) {
            return new Project(source);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };
}
