// Stand-in for LiteOrm (com.litesuits.orm): how a primary key is assigned (here: by the caller).
package com.litesuits.orm.db.enums;

public enum AssignType {
    BY_MYSELF
}
