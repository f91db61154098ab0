/*
 * Declares a public class with one constructor taking an Android Context.
 */
package io.element.android.features.location.impl.common.actions;


public class AndroidLocationActions {
    public AndroidLocationActions(android.content.Context p0) {

    }
}
