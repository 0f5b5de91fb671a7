package com.obneno.sns.widget;

/**
 * Holds one line's left, top, right and bottom bounds, tied to the layout that owns it.
 */
class LineInfo {

    final AutoNewLineLinearLayout layout;

    int left;
    int top;
    int right;
    int bottom;

    LineInfo(AutoNewLineLinearLayout layout) {
        this.layout = layout;
    }
}
