/*
 * Creates RxFragment subclasses by reflection and attaches the Bundle that earlier configure calls
 * filled, so configure must come before create.
 */
package com.obneno.sns.ui.fragment;

import android.os.Bundle;

public class FragmentBuilder {

    Bundle arguments = new Bundle();

    /**
     * The class needs an accessible no-argument constructor; if reflection fails, the stack trace
     * is printed and null is returned.
     */
    public <T extends RxFragment> T create(Class<T> clazz) {
        T fragment = null;
        try {
            fragment = clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if (null != fragment) {
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    public FragmentBuilder configure(ArgumentsConsumer consumer) {
        consumer.accept(arguments);
        return this;
    }

}
