/*
 * A single method with no arguments and no result, so one action can be passed around as an
 * object.
 */
package com.obneno.sns.ui.common.block;

public interface BlockCallback {
    void run();
}
