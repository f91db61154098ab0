package org.gallarel.rustcomponents.sdk;

/**
 * The converters' shared outlined throw for values they cannot read: fails with a RuntimeException.
 */
public final class PostHog$$ExternalSyntheticLambda1 {
    public static void m(String message) {
        throw new RuntimeException(message);
    }
}
