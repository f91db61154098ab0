/*
 * Metro Factory for RoomDetailsFlowNode with twelve public Provider fields, one for each room or
 * entry-point dependency. The no-argument constructor sets id -1 and an empty deps array and
 * leaves every Provider null. invoke has only a default branch, so each call throws
 * IllegalStateException naming the id.
 */
package io.element.android.features.roomdetails.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class RoomDetailsFlowNode$MetroFactory implements Factory<Object> {
    /**
     * Public and not final, so these can be assigned after construction.
     */
    public Provider room;

    public Provider elementCallEntryPoint;

    public Provider analyticsService;

    public Provider messagesEntryPoint;

    public Provider knockRequestsListEntryPoint;

    public Provider mediaViewerEntryPoint;

    public Provider outgoingVerificationEntryPoint;

    public Provider reportRoomEntryPoint;

    public Provider changeRoomMemberRolesEntryPoint;

    public Provider rolesAndPermissionsEntryPoint;

    public Provider securityAndPrivacyEntryPoint;

    public Provider roomDetailsEditEntryPoint;

    public final int id;

    private final Object[] deps;

    public RoomDetailsFlowNode$MetroFactory() {
        this.id = -1;
        this.deps = new Object[0];
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("RoomDetailsFlowNode$MetroFactory id " + id + " is not wired");
        }
    }
}
