/*
 * Builds a view holder reflectively through the constructor that takes exactly one View; any
 * lookup or construction failure is printed and rethrown as a RuntimeException naming the class.
 */
package com.obneno.sns.util.binding;

import android.view.View;

import java.lang.reflect.Constructor;

public class ViewHolderCreator {
    public static <T extends BaseViewHolder> T create(Class<T> clz, View rootView) {
        try {
            Constructor<T> constructor = clz.getDeclaredConstructor(View.class);
            return constructor.newInstance(rootView);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("can not create " + clz.getSimpleName());
        }
    }
}
