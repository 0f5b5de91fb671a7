package com.obneno.sns.widget;

/**
 * Holds the left, top, right and bottom bounds of one child on its line, tied to the layout that
 * owns it.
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
