/*
 * Event with no data: one shared INSTANCE, toString gives a fixed name, and equals is true for any
 * instance of this class, so separately built instances still match.
 */
package io.element.android.features.login.impl.sonder.screens;

public final class SonderAuthEvents$Back implements SonderAuthEvents {
    public static final SonderAuthEvents$Back INSTANCE = new SonderAuthEvents$Back();

    @Override
    public final String toString() {
        return "Back";
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, because every instance compares equal.
        return 1789708080;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SonderAuthEvents$Back)) {
            return false;
        }
        return true;
    }
}
