/*
 * Stand-in for the platform's old internal Predicate interface, which Fresco 0.9 uses and newer
 * Android versions (the SDK that Robolectric runs here) no longer have.
 */
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
