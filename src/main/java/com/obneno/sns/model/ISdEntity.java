/*
 * Combines the draft, profile, publishing, kind and social contracts, and adds no members of its
 * own.
 */
package com.obneno.sns.model;

public interface ISdEntity extends IDraftable, IProfile,IPublishable,ISdKind,ISocial {
}
