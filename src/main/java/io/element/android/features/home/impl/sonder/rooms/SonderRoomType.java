/*
 * Enumerates Direct, Group and Channel. The WhenMappings tables size themselves from values() and
 * index by ordinal, so every constant added gets slot 0 there until mapped.
 */
package io.element.android.features.home.impl.sonder.rooms;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Room classification shown as a chat type badge.
 */
public enum SonderRoomType {
    Direct,
    Group,
    Channel;

    public static final long AUTHOR_MESSAGE_POWER_LEVEL = 50L;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final SonderRoomType$Companion Companion = new SonderRoomType$Companion();

    SonderRoomType() {
    }
}
