/*
 * Data-free event: a shared INSTANCE whose toString gives a fixed name, and whose equals accepts
 * any instance of this class by type alone.
 */
package io.element.android.features.login.impl.sonder.screens;

public final class SonderAuthEvents$ClearError implements SonderAuthEvents {
    public static final SonderAuthEvents$ClearError INSTANCE = new SonderAuthEvents$ClearError();

    @Override
    public final String toString() {
        return "ClearError";
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed constant, which agrees with equals since all instances are equal.
        return 1970223940;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SonderAuthEvents$ClearError)) {
            return false;
        }
        return true;
    }
}
