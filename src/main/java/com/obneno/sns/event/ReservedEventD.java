/*
 * Empty class in the event package that carries no fields.
 */
package com.obneno.sns.event;

public class ReservedEventD {
}
