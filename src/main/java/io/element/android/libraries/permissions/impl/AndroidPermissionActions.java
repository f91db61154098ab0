package io.element.android.libraries.permissions.impl;

/** Permission actions of the Android system (such as opening the settings). */
public class AndroidPermissionActions {
    public AndroidPermissionActions(android.content.Context p0) {
    }
}
