/*
 * Holds a latitude and longitude pair as two public mutable doubles.
 */
package com.obneno.sns.model;

/**
 * A position in degrees.
 */
public class Location {
    public double lat;
    public double lng;

    public Location(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
