package com.obneno.sns.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

/**
 * Full user profile. Kept in the file cache (Serializable) and in the "user" table, keyed by id.
 */
@Table("user")
public class User implements Serializable {

    @PrimaryKey(AssignType.BY_MYSELF)
    public String id;
    public String im_id;
    public String real_name;
    public String job;
    public String avatar_id;
    public String phone;
    /**
     * "-1" means no company.
     */
    public String company_id;
    public String city;
    public String home_city;
    public String industry;
    public String birth;
    public String description;
    public String email;
    public String site;
    /**
     * 0 male, 1 female.
     */
    public int gender;
    public int relation;
    public int is_audit;
    public int s_msg;
    public int s_friend;
    public int s_comment;
    public int s_profile;
    public int count_job;
    public int count_school;
    public int count_user_comment;
    public int count_visit;
    public int count_friend;
    public String count_amount;

    public User() {
    }

    /**
     * 1 gives female; any other value gives male.
     */
    public static String getGender(int gender) {
        return gender == 1 ? "女" : "男";
    }
}
