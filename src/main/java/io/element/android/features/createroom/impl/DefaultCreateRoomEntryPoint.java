/*
 * Create-room entry point, built with no arguments by its factory.
 */
package io.element.android.features.createroom.impl;


public class DefaultCreateRoomEntryPoint {
    public DefaultCreateRoomEntryPoint() {

    }
}
