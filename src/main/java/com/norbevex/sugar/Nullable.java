package com.norbevex.sugar;

import com.norbevex.sugar.func.Callback;

/**
 * Runs one callback for a value that is there and another for a null one, which gets
 * {@link Null} instead of null.
 */
public class Nullable<T> {

    /** Stands for the missing value. */
    public static final class Null {
        private Null() {
        }
    }

    private static final Null NULL = new Null();

    private final T value;

    private Nullable(T value) {
        this.value = value;
    }

    public static <T> Nullable<T> of(T value) {
        return new Nullable<>(value);
    }

    public Nullable<T> ifNotNull(Callback callback) {
        if (value != null) callback.call(value);
        return this;
    }

    public Nullable<T> ifNull(Callback callback) {
        if (value == null) callback.call(NULL);
        return this;
    }
}
