/*
 * States of a strip slot: placeholder, uploading, uploaded or failed.
 */
package com.norbevex.img_util;

public enum StatusType {
    TO_CHOOSE, UPLOADING, SUCCESS, FAILED
}
