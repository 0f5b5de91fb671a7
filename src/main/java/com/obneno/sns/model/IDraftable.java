/*
 * Serializable contract for objects that expose a readable and writable title.
 */
package com.obneno.sns.model;

import java.io.Serializable;

public interface IDraftable extends Serializable {
    String getTitle();

    void setTitle(String title);
}
