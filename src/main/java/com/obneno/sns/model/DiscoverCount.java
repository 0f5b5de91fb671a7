/*
 * Holds three integer counters, each 0 until set.
 */
package com.obneno.sns.model;

public class DiscoverCount {
    public int count_twice;
    public int count_nearby;
    public int count_industry;
}
