/*
 * Declares an empty class, taken as an argument by RoomDetailsEditNode.
 */
package io.element.android.features.roomdetailsedit.impl;


public class RoomDetailsEditPresenter {

}
