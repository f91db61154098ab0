/*
 * Empty type; SonderRoomType keeps its single shared instance as Companion.
 */
package io.element.android.features.home.impl.sonder.rooms;

public final class SonderRoomType$Companion {}
