package io.element.android.libraries.matrix.impl.room.join;


public class DefaultJoinRoom {
    public DefaultJoinRoom(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.services.analytics.api.AnalyticsService p1) {

    }
}
