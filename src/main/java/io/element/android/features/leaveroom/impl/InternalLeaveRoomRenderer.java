/*
 * Declares a public class with only an explicit no-argument constructor.
 */
package io.element.android.features.leaveroom.impl;


public class InternalLeaveRoomRenderer {
    public InternalLeaveRoomRenderer() {

    }
}
