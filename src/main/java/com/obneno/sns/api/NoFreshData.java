package com.obneno.sns.api;

/**
 * Signals that a list has nothing newer than what is already shown.
 */
public class NoFreshData extends RuntimeException {
}
