/*
 * Base for validators that carry a name, kept for subclasses to read.
 */
package com.obneno.sns.util.validation;

import android.support.annotation.NonNull;

public abstract class NamedValidator {
    protected String name;

    public NamedValidator(@NonNull String name) {
        this.name = name;
    }

}
