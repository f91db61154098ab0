/*
 * Screen value without data: one shared INSTANCE, toString gives a fixed name, and equals accepts
 * any instance of this class by type alone.
 */
package io.element.android.features.login.impl.sonder.screens;

public final class SonderAuthScreen$Login implements SonderAuthScreen {
    public static final SonderAuthScreen$Login INSTANCE = new SonderAuthScreen$Login();

    @Override
    public final String toString() {
        return "Login";
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with equals, because all instances are equal.
        return 1558137683;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SonderAuthScreen$Login)) {
            return false;
        }
        return true;
    }
}
