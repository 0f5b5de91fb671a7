package com.norbevex.sugar.func;

/**
 * An action taking one value.
 */
public interface Callback {
    void call(Object object);
}
