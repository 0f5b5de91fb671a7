package com.obneno.sns.event;

/**
 * Asks MainService to import the raw city, industry, catagory and school data when empty.
 */
public class InitDataEvent {
}
