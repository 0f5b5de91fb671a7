/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.obneno.sns.widget;

class UnusedPlaceholderTwo {
}
