/*
 * A Metro Factory that holds eleven providers. Its id is fixed at -1, so each invoke builds a
 * RoomListDataSource. Each dependency is fetched through dep at the time of the call, so every
 * invoke asks its providers again.
 */
package io.element.android.libraries.matrix.impl;

import dev.zacsweers.metro.internal.Factory;

public class RustMatrixClientFactory$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public RustMatrixClientFactory$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        this.id = -1;
        // The order of the providers here fixes the indexes that invoke reads. Reordering the
        // constructor arguments changes which provider each cast receives, and a mismatch fails
        // with a ClassCastException.
        this.deps = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10};
    }

    private Object dep(int index) {
        return ((dev.zacsweers.metro.Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case -1:
                // The room list data source; it takes no dispatchers, scope, date-time observer or analytics.
                return new io.element.android.features.home.impl.datasource.RoomListDataSource((io.element.android.libraries.matrix.api.roomlist.RoomListService) dep(0), (io.element.android.features.home.impl.datasource.RoomListRoomSummaryFactory) dep(1), (io.element.android.libraries.matrix.impl.notificationsettings.RustNotificationSettingsService) dep(3), (io.element.android.features.home.impl.sonder.rooms.SonderRoomTypesFetcher) dep(4), (io.element.android.features.home.impl.sonder.rooms.SonderRoomTypesCache) dep(5), (io.element.android.features.home.impl.sonder.contacts.SonderContactDirectory) dep(6), (io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore) dep(7));
            // This branch is reached only if id differs from -1, and the constructor never sets
            // any other value.
            default:
                throw new IllegalStateException("RustMatrixClientFactory$MetroFactory id " + id + " is not wired");
        }
    }
}
