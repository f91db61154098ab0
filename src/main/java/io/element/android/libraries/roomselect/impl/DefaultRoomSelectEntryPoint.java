/*
 * A memberless class that DefaultRoomSelectEntryPoint$MetroFactory creates for id 0.
 */
package io.element.android.libraries.roomselect.impl;


public class DefaultRoomSelectEntryPoint {

}
