/*
 * Empty interface that declares no methods.
 */
package com.obneno.sns.model;

public interface ISdPreview {
}
