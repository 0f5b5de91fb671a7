package com.norbevex.sugar.func;

/**
 * An action without arguments.
 */
public interface Call {
    void call();
}
