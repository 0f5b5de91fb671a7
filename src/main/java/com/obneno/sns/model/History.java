/*
 * Lets an item report and toggle an editable flag. Job implements it with a plain boolean.
 */
package com.obneno.sns.model;

public interface History {
    boolean isEditable();

    void setIsEditable(boolean isEditable);
}
