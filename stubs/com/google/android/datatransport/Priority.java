/*
 * Stand-in for Firebase datatransport's Priority (served only by Google's Maven): the priorities an upload can have.
 */
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
