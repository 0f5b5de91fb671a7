/*
 * A callback that hands the chosen string to the implementer.
 */
package com.obneno.sns.widget;

public interface StringCallback {
    void onSelected(String text);
}
