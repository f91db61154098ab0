/*
 * Has only an empty public constructor, which DefaultRoomAliasHelper$MetroFactory calls for id 0.
 */
package io.element.android.libraries.matrix.impl.room.alias;

/** Room alias helper. */
public class DefaultRoomAliasHelper {
    public DefaultRoomAliasHelper() {
    }
}
