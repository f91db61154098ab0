/*
 * Implements a Metro Factory keyed by an int id. invoke returns a new
 * DefaultSecureBackupEntryPoint when id is 0 and throws IllegalStateException for any other id.
 */
package io.element.android.features.securebackup.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultSecureBackupEntryPoint$MetroFactory implements Factory<Object> {
    public final int id;

    /**
     * Built with id 0, so each invoke on this shared instance returns a fresh entry point rather
     * than throwing.
     */
    public static final DefaultSecureBackupEntryPoint$MetroFactory INSTANCE = new DefaultSecureBackupEntryPoint$MetroFactory(0);

    public DefaultSecureBackupEntryPoint$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint();
            default:
                throw new IllegalStateException("DefaultSecureBackupEntryPoint$MetroFactory id " + id + " is not wired");
        }
    }
}
