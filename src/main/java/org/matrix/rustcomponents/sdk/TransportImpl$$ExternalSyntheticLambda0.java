package org.matrix.rustcomponents.sdk;

/**
 * The shared outlined throw of a when over a sealed type that met a value it does not know.
 */
public final class TransportImpl$$ExternalSyntheticLambda0 {
    public static void m() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
