/*
 * Event without fields: one shared INSTANCE, toString returns a fixed name, and equals matches any
 * object of this class, even one built apart from INSTANCE.
 */
package io.element.android.features.login.impl.sonder.screens;

public final class SonderAuthEvents$ClearImportError implements SonderAuthEvents {
    public static final SonderAuthEvents$ClearImportError INSTANCE = new SonderAuthEvents$ClearImportError();

    @Override
    public final String toString() {
        return "ClearImportError";
    }

    @Override
    public final int hashCode() {
        // The hash never varies, as equals treats every instance alike.
        return -1299351137;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SonderAuthEvents$ClearImportError)) {
            return false;
        }
        return true;
    }
}
