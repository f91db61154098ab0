/*
 * Builds once, at class load, a table indexed by SonderRoomType ordinal that numbers Channel 1,
 * Group 2 and Direct 3.
 */
package io.element.android.features.home.impl.sonder.rooms;

public abstract class SonderStateEventStrings$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SonderRoomType.values().length];
        // A missing constant's NoSuchFieldError is ignored, so its slot stays 0 and the other
        // slots still fill.
        try {
            mapping[SonderRoomType.Channel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SonderRoomType.Group.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SonderRoomType.Direct.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
