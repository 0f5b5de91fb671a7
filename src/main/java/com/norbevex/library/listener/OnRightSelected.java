package com.norbevex.library.listener;

/**
 * Reports the pair picked in a {@link com.norbevex.library.MultiColumnPicker}.
 */
public interface OnRightSelected {
    void onRightSelected(Object left, Object right);
}
