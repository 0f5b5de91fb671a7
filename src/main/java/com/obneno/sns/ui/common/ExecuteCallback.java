/*
 * No-argument callback that cancel and dismiss listeners hand to DialogHelper.
 */
package com.obneno.sns.ui.common;

public interface ExecuteCallback {
    void execute();
}
