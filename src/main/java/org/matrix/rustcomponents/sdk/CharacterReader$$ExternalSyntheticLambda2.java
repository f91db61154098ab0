package org.matrix.rustcomponents.sdk;

/**
 * The bindings' shared outlined throw: fails with an IllegalStateException carrying the message.
 */
public final class CharacterReader$$ExternalSyntheticLambda2 {
    public static void m(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
