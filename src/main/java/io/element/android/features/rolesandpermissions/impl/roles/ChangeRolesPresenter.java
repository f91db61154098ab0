/*
 * Constructed from a joined room and an analytics service; neither one is stored.
 */
package io.element.android.features.rolesandpermissions.impl.roles;


public class ChangeRolesPresenter {
    public ChangeRolesPresenter(io.element.android.libraries.matrix.impl.room.JoinedRustRoom p0, io.element.android.services.analytics.api.AnalyticsService p1) {

    }
}
