/*
 * Callback that configures one found view, as setIfNotNull applies it.
 */
package com.obneno.sns.util.binding;

import android.view.View;

public interface ViewSetter<R extends View> {
    void apply(R view);
}
