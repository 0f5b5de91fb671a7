/*
 * Callback that receives a fragment's argument Bundle, passed to FragmentBuilder.configure.
 */
package com.obneno.sns.ui.fragment;

import android.os.Bundle;

public interface ArgumentsConsumer {
    void accept(Bundle argument);
}
