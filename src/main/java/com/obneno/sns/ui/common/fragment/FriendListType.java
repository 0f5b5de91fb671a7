/*
 * Lists twelve kinds of friend list, with NONE declared last among them.
 */
package com.obneno.sns.ui.common.fragment;

public enum FriendListType {
    SCHOOL_MATE, CITY_MATE, HOME_MATE, RECENT_VISITOR, NEAR_BY, COMPANY_MATE, TWICE, INDUSTRY, COMMON, SEARCH_USER,
    INTRODUCER, NONE;
}
