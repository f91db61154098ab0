/*
 * RoomDetailsFlowNode takes one as p12; the class has only an empty constructor.
 */
package io.element.android.features.rolesandpermissions.impl.roles;


public class DefaultChangeRoomMemberRolesEntyPoint {
    public DefaultChangeRoomMemberRolesEntyPoint() {

    }
}
