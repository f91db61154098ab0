package org.matrix.rustcomponents.sdk;

/**
 * The converters' shared outlined throw for values they cannot read: fails with a RuntimeException.
 */
public final class PostHog$$ExternalSyntheticLambda1 {
    public static void m(String message) {
        throw new RuntimeException(message);
    }

    /** The generated builders' null check (FD's scheduler config): fails with a NullPointerException. */
    public static void m$1(String message) {
        throw new NullPointerException(message);
    }
}
