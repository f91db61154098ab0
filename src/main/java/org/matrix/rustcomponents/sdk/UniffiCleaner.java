package org.matrix.rustcomponents.sdk;

import java.lang.ref.Cleaner;

/**
 * Runs a clean-up task once its object becomes unreachable, or earlier through Cleanable.clean().
 */
public interface UniffiCleaner {
    UniffiCleaner$Cleanable register(Object value, Runnable cleanUpTask);

    static UniffiCleaner create() {
        Cleaner cleaner = Cleaner.create();
        return (value, cleanUpTask) -> cleaner.register(value, cleanUpTask)::clean;
    }
}
