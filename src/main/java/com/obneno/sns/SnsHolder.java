/*
 * SnsHolder is an empty final class that declares no fields or methods.
 */
package com.obneno.sns;

public final class SnsHolder {
}
