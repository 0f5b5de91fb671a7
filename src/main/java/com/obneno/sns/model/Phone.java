package com.obneno.sns.model;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * An address book number already sent for matching, kept in the "phone" table.
 */
@Table("phone")
public class Phone {
    public String name;
    /**
     * A decimal mobile number.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    public String number;
}
