package org.gallarel.rustcomponents.sdk;

public interface UniffiCleaner$Cleanable {
    void clean();
}
