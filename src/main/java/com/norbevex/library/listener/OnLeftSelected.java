package com.norbevex.library.listener;

import java.util.List;

/**
 * Gives the right column's items for the left item picked.
 */
public interface OnLeftSelected {
    List onLeftSelected(int position, Object left);
}
