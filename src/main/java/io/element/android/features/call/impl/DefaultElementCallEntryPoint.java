/*
 * Call entry-point type built from an Android context and an active-call manager.
 */
package io.element.android.features.call.impl;


public class DefaultElementCallEntryPoint {
    public DefaultElementCallEntryPoint(android.content.Context p0, io.element.android.features.call.impl.utils.DefaultActiveCallManager p1) {

    }
}
