/*
 * Declares an empty class with no fields or methods.
 */
package io.element.android.features.roomdetails.impl.di;


public class RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1 {

}
