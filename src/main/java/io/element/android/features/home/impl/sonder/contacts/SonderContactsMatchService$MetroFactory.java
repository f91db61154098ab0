/*
 * A Metro factory for three contact services that take no dependencies, chosen by id: 0 is the
 * match service, 1 the session cache and 2 the presence service. Any other id throws
 * IllegalStateException.
 */
package io.element.android.features.home.impl.sonder.contacts;

import dev.zacsweers.metro.internal.Factory;

public class SonderContactsMatchService$MetroFactory implements Factory<Object> {
    public final int id;

    /**
     * These are shared factory instances, one per id. invoke still constructs a new object on each
     * call, so callers share the factory, not what it builds.
     */
    public static final SonderContactsMatchService$MetroFactory INSTANCE = new SonderContactsMatchService$MetroFactory(0);

    /**
     * INSTANCE$1 and INSTANCE$2 differ from INSTANCE only in their id.
     */
    public static final SonderContactsMatchService$MetroFactory INSTANCE$1 = new SonderContactsMatchService$MetroFactory(1);

    public static final SonderContactsMatchService$MetroFactory INSTANCE$2 = new SonderContactsMatchService$MetroFactory(2);

    public SonderContactsMatchService$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.features.home.impl.sonder.contacts.SonderContactsMatchService();
            case 1:
                return new io.element.android.features.home.impl.sonder.contacts.SonderContactsSessionCache();
            case 2:
                return new io.element.android.features.home.impl.sonder.contacts.SonderMatrixPresenceService();
            default:
                throw new IllegalStateException("SonderContactsMatchService$MetroFactory id " + id + " is not wired");
        }
    }
}
