/*
 * Takes an Android Context at construction and declares no fields or other methods.
 */
package io.element.android.libraries.permissions.impl;


public class AndroidPermissionActions {
    public AndroidPermissionActions(android.content.Context p0) {

    }
}
