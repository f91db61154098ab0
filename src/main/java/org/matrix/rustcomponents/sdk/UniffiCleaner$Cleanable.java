/*
 * Returned by register; clean() runs the clean-up task before collection.
 */
package org.matrix.rustcomponents.sdk;

public interface UniffiCleaner$Cleanable {
    void clean();
}
