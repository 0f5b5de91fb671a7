/*
 * Callback that receives only the index of a clicked item, with no view or item value.
 */
package com.obneno.sns.ui.common.fragment;

public interface OnIndexClickListener {
    void onClick(int index);
}
