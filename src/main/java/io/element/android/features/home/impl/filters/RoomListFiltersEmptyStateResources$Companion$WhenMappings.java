/*
 * Maps each RoomListFilter ordinal to a case number for the empty-state switch: Unread 1, People
 * 2, Rooms 3, Channels 4, Favourites 5, Invites 6. The numbering follows this switch's own order,
 * not the order in the other filter table.
 */
package io.element.android.features.home.impl.filters;

public abstract class RoomListFiltersEmptyStateResources$Companion$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by values().length, so a constant not listed below keeps slot 0 and
        // falls outside cases 1 to 6.
        int[] mapping = new int[RoomListFilter.values().length];
        try {
            mapping[RoomListFilter.Unread.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RoomListFilter.People.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RoomListFilter.Rooms.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RoomListFilter.Channels.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RoomListFilter.Favourites.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RoomListFilter.Invites.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
