/*
 * Getter and setter pairs for two int values, the like state and the spread state.
 */
package com.obneno.sns.model;

public interface ISocial {
    int getStateLike();

    void setStateLike(int stateLike);

    int getSpreadState();

    void setSpreadState(int spreadState);
}
