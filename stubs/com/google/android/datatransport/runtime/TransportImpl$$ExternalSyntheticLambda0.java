/*
 * Stand-in for an R8 outline holder that the shrinker placed in Firebase datatransport's package (served only by
 * Google's Maven): the shared throw of a when over a sealed type that met a value it does not know.
 */
package com.google.android.datatransport.runtime;

public final class TransportImpl$$ExternalSyntheticLambda0 {
    public static void m() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
