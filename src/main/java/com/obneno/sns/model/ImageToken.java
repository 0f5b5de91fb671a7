/*
 * Holds three strings, signature, image_id and policy, as public fields with no behaviour.
 */
package com.obneno.sns.model;

public class ImageToken {

    public String signature;
    public String image_id;
    public String policy;
}
