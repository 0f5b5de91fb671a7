package com.jude.rollviewpager.a;

import com.jude.rollviewpager.HintViewDelegate;

/**
 * Converts the virtual pager positions into real positions before passing them on.
 */
class c_2 implements HintViewDelegate {

    final a_2 a;

    c_2(a_2 adapter) {
        this.a = adapter;
    }

    @Override
    public void a(int current, int oldCurrent, com.jude.rollviewpager.a_2 callback) {
        // A null callback is ignored; otherwise it gets the real count and oldCurrent.
        if (callback != null)
            callback.a(a.a(), oldCurrent);
    }

    @Override
    public void a(int current, com.jude.rollviewpager.a_2 callback) {
        // Same mapping as the adapter, e.g. 7 % 3 = 1.
        if (callback != null)
            callback.setCurrent(current % a.a());
    }

}
