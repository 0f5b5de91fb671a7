/*
 * Holds a tab's tag, fragment class and arguments; fragment starts null and is the only field that
 * can change.
 */
package com.obneno.sns.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;

final class FragmentTabInfo {

    final String tag;
    final Bundle args;
    final Class<?> clazz;
    Fragment fragment;

    FragmentTabInfo(String tag, Class<?> clazz, Bundle args) {
        this.tag = tag;
        this.clazz = clazz;
        this.args = args;
    }

}
