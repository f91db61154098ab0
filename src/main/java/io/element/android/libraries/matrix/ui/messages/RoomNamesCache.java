/*
 * A type with no fields or methods beyond the default constructor.
 */
package io.element.android.libraries.matrix.ui.messages;


public class RoomNamesCache {

}
