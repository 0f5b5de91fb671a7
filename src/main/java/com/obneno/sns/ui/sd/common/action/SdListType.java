/*
 * Selects which source, adapter, paging mode and section kind SdListFragment2 uses.
 */
package com.obneno.sns.ui.sd.common.action;

public enum SdListType {
    TIMELINE,
    USER,
    FRIEND,
    SEARCH,
    BY_KIND,
    NONE
}
