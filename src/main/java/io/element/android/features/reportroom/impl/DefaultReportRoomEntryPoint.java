/*
 * Has only an empty no-argument constructor; RoomDetailsFlowNode takes one.
 */
package io.element.android.features.reportroom.impl;


public class DefaultReportRoomEntryPoint {
    public DefaultReportRoomEntryPoint() {

    }
}
