/*
 * Exposes a PreviewUser profile together with the boolean returned by getIsOwn.
 */
package com.obneno.sns.model;

public interface IProfile {
    PreviewUser getProfile();

    boolean getIsOwn();
}
