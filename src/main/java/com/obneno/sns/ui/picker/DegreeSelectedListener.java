/*
 * Receives the chosen list position as a decimal string, such as "0".
 */
package com.obneno.sns.ui.picker;

/**
 * 学历选择回调
 */
public interface DegreeSelectedListener {
    void onDegreeSelected(String selectDegree);
}
