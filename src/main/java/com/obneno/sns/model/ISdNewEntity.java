/*
 * Joins the common content accessors with the draft and scope contracts. getTitle and setTitle
 * appear in two of them with matching signatures, so one implementation satisfies both.
 */
package com.obneno.sns.model;

public interface ISdNewEntity extends ISdNewEntityCommon, IDraftable, IScopeable {
}
