/*
 * Built from a Matrix client and a string provider, it holds neither of them as state.
 */
package io.element.android.libraries.eventformatter.impl;


public class RoomMembershipContentFormatter {
    public RoomMembershipContentFormatter(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p1) {

    }
}
