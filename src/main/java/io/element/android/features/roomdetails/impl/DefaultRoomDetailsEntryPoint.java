/*
 * DefaultRoomDetailsEntryPoint declares no fields or methods.
 */
package io.element.android.features.roomdetails.impl;


public class DefaultRoomDetailsEntryPoint {

}
