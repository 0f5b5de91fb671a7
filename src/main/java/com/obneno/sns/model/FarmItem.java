/*
 * Empty marker interface with no methods. FarmDetailItem implements it.
 */
package com.obneno.sns.model;

public interface FarmItem {
}
