/*
 * An empty class that NotificationPermissionTest takes as its first constructor argument.
 */
package io.element.android.libraries.permissions.impl;


public class DefaultPermissionState {

}
