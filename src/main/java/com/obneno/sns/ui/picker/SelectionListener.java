/*
 * Receives the left item and the right item chosen together in a picker.
 */
package com.obneno.sns.ui.picker;

public interface SelectionListener<Left, Right> {
    void onSelected(Left left, Right right);
}
