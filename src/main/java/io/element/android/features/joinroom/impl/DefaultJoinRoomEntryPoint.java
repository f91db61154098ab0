/*
 * Declares an empty public class with no fields or methods of its own.
 */
package io.element.android.features.joinroom.impl;


public class DefaultJoinRoomEntryPoint {

}
