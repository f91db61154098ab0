package io.element.android.features.rolesandpermissions.impl.roles;


public class DefaultChangeRoomMemberRolesEntyPoint {

}
