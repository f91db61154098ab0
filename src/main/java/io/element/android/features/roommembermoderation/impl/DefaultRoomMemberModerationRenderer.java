/*
 * Declares an empty class, taken as an argument by RoomMemberListNode.
 */
package io.element.android.features.roommembermoderation.impl;


public class DefaultRoomMemberModerationRenderer {

}
