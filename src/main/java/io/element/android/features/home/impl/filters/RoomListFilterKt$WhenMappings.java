/*
 * Builds a table from each RoomListFilter ordinal to the case number a switch over the filter
 * uses: Rooms 1, Channels 2, People 3, Unread 4, Favourites 5, Invites 6. Any slot not set stays
 * 0, which matches no case.
 */
package io.element.android.features.home.impl.filters;

public abstract class RoomListFilterKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RoomListFilter.values().length];
        // Each store sits in its own try, so a constant missing from the enum at run time leaves
        // its slot 0 instead of failing class initialisation.
        try {
            mapping[RoomListFilter.Rooms.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RoomListFilter.Channels.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RoomListFilter.People.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RoomListFilter.Unread.ordinal()] = 4;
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
