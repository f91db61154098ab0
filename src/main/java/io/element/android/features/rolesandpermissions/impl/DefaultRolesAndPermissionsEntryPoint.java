/*
 * An empty class; RoomDetailsFlowNode takes an instance of it.
 */
package io.element.android.features.rolesandpermissions.impl;


public class DefaultRolesAndPermissionsEntryPoint {

}
