package com.obneno.sns.model;

import android.os.Parcel;

import java.util.ArrayList;

/**
 * Publishing options, publisher and social state shared by Product, Project and Serve (Buy keeps
 * its own copy). Subclasses add their own fields and parcel them after these.
 */
public abstract class BaseSdEntity implements ISdEntity {

    public int is_spread;
    public int is_anomy;
    public int is_push;
    public int scope;
    public String labels;
    public String title;
    public Integer kind;
    /**
     * Holds the job id exposed through getJobId and setJobId, as in Buy.
     */
    public String company;
    public String company_id;
    public String company_name;
    public int company_audit;
    public String company_logo;
    public int state_like;
    public int state_spread;
    public String user_id;
    public int relation;
    public String real_name;
    public String job;
    public String avatar_id;
    public int is_audit;
    public String city;
    public String state;
    public int is_own;
    public long update_at;

    public BaseSdEntity() {
    }

    /**
     * Reads the shared fields in the order writeToParcel writes them.
     */
    protected BaseSdEntity(Parcel in) {
        this.is_spread = in.readInt();
        this.is_anomy = in.readInt();
        this.is_push = in.readInt();
        this.scope = in.readInt();
        this.labels = in.readString();
        this.title = in.readString();
        this.kind = (Integer) in.readValue(Integer.class.getClassLoader());
        this.company = in.readString();
        this.company_id = in.readString();
        this.company_name = in.readString();
        this.company_audit = in.readInt();
        this.company_logo = in.readString();
        this.state_like = in.readInt();
        this.state_spread = in.readInt();
        this.user_id = in.readString();
        this.relation = in.readInt();
        this.real_name = in.readString();
        this.job = in.readString();
        this.avatar_id = in.readString();
        this.is_audit = in.readInt();
        this.city = in.readString();
        this.state = in.readString();
        this.is_own = in.readInt();
        this.update_at = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.is_spread);
        dest.writeInt(this.is_anomy);
        dest.writeInt(this.is_push);
        dest.writeInt(this.scope);
        dest.writeString(this.labels);
        dest.writeString(this.title);
        dest.writeValue(this.kind);
        dest.writeString(this.company);
        dest.writeString(this.company_id);
        dest.writeString(this.company_name);
        dest.writeInt(this.company_audit);
        dest.writeString(this.company_logo);
        dest.writeInt(this.state_like);
        dest.writeInt(this.state_spread);
        dest.writeString(this.user_id);
        dest.writeInt(this.relation);
        dest.writeString(this.real_name);
        dest.writeString(this.job);
        dest.writeString(this.avatar_id);
        dest.writeInt(this.is_audit);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeInt(this.is_own);
        dest.writeLong(this.update_at);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PreviewUser getProfile() {
        return new PreviewUser(user_id, real_name, relation, job, avatar_id, is_audit);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getJobId() {
        return company;
    }

    @Override
    public void setJobId(String jobId) {
        this.company = jobId;
    }

    @Override
    public int getScope() {
        return scope;
    }

    @Override
    public void setScope(int scope) {
        this.scope = scope;
    }

    @Override
    public Integer getKind() {
        return kind;
    }

    @Override
    public void setKind(Integer kind) {
        this.kind = kind;
    }

    @Override
    public PreviewCompany getCompany() {
        return new PreviewCompany(company_id, company_name, company_audit, company_logo);
    }

    @Override
    public void setCompany(PreviewCompany company) {
        this.company_id = company.company_id;
        this.company_name = company.company_name;
        this.company_audit = company.company_audit;
        this.company_logo = company.company_logo;
    }

    @Override
    public ArrayList<String> getTagIds() {
        return Tag.convert(labels);
    }

    @Override
    public void setTagIds(ArrayList<String> ids) {
        labels = Tag.convert(ids);
    }

    @Override
    public boolean isAnonymous() {
        return is_anomy == 1;
    }

    @Override
    public void setIsAnonymous(boolean isAnonymous) {
        this.is_anomy = isAnonymous ? 1 : 0;
    }

    @Override
    public boolean isPush() {
        return is_push == 1;
    }

    @Override
    public void setIsPush(boolean isPush) {
        this.is_push = isPush ? 1 : 0;
    }

    @Override
    public boolean isSpread() {
        return is_spread == 1;
    }

    @Override
    public void setIsSpread(boolean isSpread) {
        this.is_spread = isSpread ? 1 : 0;
    }

    @Override
    public int getStateLike() {
        return state_like;
    }

    @Override
    public void setStateLike(int stateLike) {
        this.state_like = stateLike;
    }

    @Override
    public int getSpreadState() {
        return state_spread;
    }

    @Override
    public void setSpreadState(int spreadState) {
        this.state_spread = spreadState;
    }

    @Override
    public boolean getIsOwn() {
        return is_own == 1;
    }
}
