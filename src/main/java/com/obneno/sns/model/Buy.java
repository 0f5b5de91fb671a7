/*
 * Purchase request filled by Gson, which maps buy_id into id. It implements ISdEntity, so shared
 * code can read and set its title, kind, scope, tags, company, job id and its anonymous, push and
 * spread flags. Flags are stored as ints where 1 means true, and the boolean accessors convert in
 * both directions. The budget and preview are computed on each call from the text price and num
 * fields. Parcel writing and reading must keep the same order for all 33 fields.
 */
package com.obneno.sns.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 采购需求
 */
public class Buy implements ISdEntity {

    /**
     * id
     */
    @SerializedName("buy_id")
    public String id;
    /**
     * 是否推广
     */
    public int is_spread;
    /**
     * 是否匿名
     */
    public int is_anomy;
    /**
     * 是否推送
     */
    public int is_push;
    /**
     * 分类
     */
    public String catagory;
    /**
     * 范围
     */
    public int scope;
    /**
     * 标签
     */
    public String labels;
    /**
     * 标题
     */
    public String title;
    /**
     * 诉求类型
     */
    public Integer kind;
    /**
     * 单价
     */
    public String price;
    /**
     * 数量
     */
    public String num;
    /**
     * 单位
     */
    public String unit;
    /**
     * 收货地
     */
    public String dest;
    /**
     * 是否需要样品
     */
    public int is_sample;
    /**
     * 运费承担0:提供方承担 1：消费方承担 2：不需要运费
     */
    public Integer freight;
    /**
     * 详情
     */
    public String description;
    /**
     * Holds the value exposed as the job id; getJobId reads this field and setJobId writes it.
     */
    public String company;
    /**
     * 发布企业id
     */
    public String company_id;
    /**
     * 发布企业名字
     */
    public String company_name;
    /**
     * 发布企业是否认证通过
     */
    public int company_audit;
    /**
     * 是否点赞
     */
    public int state_like;
    /**
     * 是否内推
     */
    public int state_spread;
    /**
     * 发布人的id
     */
    public String user_id;
    /**
     * 发布人和我之间的关系
     */
    public int relation;
    /**
     * 发布人的姓名
     */
    public String real_name;
    /**
     * 发布人的职位
     */
    public String job;
    /**
     * 发布人的头像
     */
    public String avatar_id;
    /**
     * 发布人认证状态
     */
    public int is_audit;
    /**
     * 申请个数
     */
    public String count_butt_in;
    /**
     * 所在城市
     */
    public String city;
    /**
     * 所在省
     */
    public String state;
    /**
     * 1 表示是自己的
     */
    public int is_own;
    /**
     * Company logo value, carried into PreviewCompany by getCompany and copied back by setCompany.
     */
    public String company_logo;

    public Buy() {

    }

    /**
     * Multiplies price, parsed as a double, by num, parsed as an int. For example, price "2.5" and
     * num "4" give "10.0". A null or unparsable price or num throws, and num must be a whole
     * number.
     */
    public String getBudget() {
        return String.valueOf(Double.parseDouble(price) * Integer.parseInt(num));
    }

    /**
     * Indexes a three-label array by freight, so 0, 1 and 2 give the supplier-pays, buyer-pays and
     * no-freight labels. A null freight throws on unboxing, and any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getFreight() {
        return new String[]{"供应方付运费", "采购方付运费", "不需要运费"}[freight];
    }

    /**
     * Only 1 counts as needing a sample; every other value gives the no-sample label.
     */
    public String isSample() {
        return is_sample == 1 ? "需要样品" : "不需要样品";
    }

    /**
     * Builds a PreviewBuy from the current fields, so it follows getBudget's parsing rules and
     * parses num again as the count.
     */
    public PreviewBuy getPreview() {
        return new PreviewBuy(id, title, kind, catagory, city, unit, getBudget(), Integer.parseInt(num));
    }

    @Override
    public PreviewUser getProfile() {
        // Publisher summary built from the user fields on each call.
        return new PreviewUser(user_id, real_name, relation, job, avatar_id, is_audit);
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getJobId() {
        return company;
    }

    @Override
    public int getScope() {
        return scope;
    }

    @Override
    public Integer getKind() {
        return kind;
    }

    @Override
    public PreviewCompany getCompany() {
        // New PreviewCompany built from the four company fields on each call; setCompany below
        // copies them back.
        return new PreviewCompany(company_id, company_name, company_audit, company_logo);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public ArrayList<String> getTagIds() {
        // Tags are kept as one string in labels, and Tag.convert translates between that string
        // and the list of ids.
        return Tag.convert(labels);
    }

    @Override
    public void setTagIds(ArrayList<String> ids) {
        labels = Tag.convert(ids);
    }

    @Override
    public void setKind(Integer kind) {
        this.kind = kind;
    }

    @Override
    public void setScope(int scope) {
        this.scope = scope;
    }

    @Override
    public void setCompany(PreviewCompany company) {
        // Copies all four company fields; a null company throws NullPointerException.
        this.company_id = company.company_id;
        this.company_name = company.company_name;
        this.company_audit = company.company_audit;
        this.company_logo = company.company_logo;
    }

    @Override
    public void setJobId(String jobId) {
        this.company = jobId;
    }

    @Override
    public boolean isAnonymous() {
        // Only the stored value 1 reads as true, and the matching setter writes 1 or 0; the push
        // and spread flags follow the same rule.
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
        // state_like and state_spread pass through unchanged in both directions.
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
        // Only is_own equal to 1 marks the request as belonging to the current user.
        return is_own == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match Buy(Parcel) exactly; kind and freight use writeValue so a
        // null Integer survives the round trip.
        dest.writeString(this.id);
        dest.writeInt(this.is_spread);
        dest.writeInt(this.is_anomy);
        dest.writeInt(this.is_push);
        dest.writeString(this.catagory);
        dest.writeInt(this.scope);
        dest.writeString(this.labels);
        dest.writeString(this.title);
        dest.writeValue(this.kind);
        dest.writeString(this.price);
        dest.writeString(this.num);
        dest.writeString(this.unit);
        dest.writeString(this.dest);
        dest.writeInt(this.is_sample);
        dest.writeValue(this.freight);
        dest.writeString(this.description);
        dest.writeString(this.company);
        dest.writeString(this.company_id);
        dest.writeString(this.company_name);
        dest.writeInt(this.company_audit);
        dest.writeInt(this.state_like);
        dest.writeInt(this.state_spread);
        dest.writeString(this.user_id);
        dest.writeInt(this.relation);
        dest.writeString(this.real_name);
        dest.writeString(this.job);
        dest.writeString(this.avatar_id);
        dest.writeInt(this.is_audit);
        dest.writeString(this.count_butt_in);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeInt(this.is_own);
        dest.writeString(this.company_logo);
    }

    protected Buy(Parcel in) {
        this.id = in.readString();
        this.is_spread = in.readInt();
        this.is_anomy = in.readInt();
        this.is_push = in.readInt();
        this.catagory = in.readString();
        this.scope = in.readInt();
        this.labels = in.readString();
        this.title = in.readString();
        // readValue gives back null here when kind was null on write.
        this.kind = (Integer) in.readValue(Integer.class.getClassLoader());
        this.price = in.readString();
        this.num = in.readString();
        this.unit = in.readString();
        this.dest = in.readString();
        this.is_sample = in.readInt();
        this.freight = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
        this.company = in.readString();
        this.company_id = in.readString();
        this.company_name = in.readString();
        this.company_audit = in.readInt();
        this.state_like = in.readInt();
        this.state_spread = in.readInt();
        this.user_id = in.readString();
        this.relation = in.readInt();
        this.real_name = in.readString();
        this.job = in.readString();
        this.avatar_id = in.readString();
        this.is_audit = in.readInt();
        this.count_butt_in = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.is_own = in.readInt();
        this.company_logo = in.readString();
    }

    public static final Parcelable.Creator<Buy> CREATOR = new Parcelable.Creator<Buy>() {
        @Override
        public Buy createFromParcel(Parcel source) {
            return new Buy(source);
        }

        @Override
        public Buy[] newArray(int size) {
            return new Buy[size];
        }
    };
}
