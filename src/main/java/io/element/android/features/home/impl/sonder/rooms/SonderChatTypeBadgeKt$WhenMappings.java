/*
 * Builds once, at class load, a table indexed by SonderRoomType ordinal that numbers Direct 1,
 * Group 2 and Channel 3.
 */
package io.element.android.features.home.impl.sonder.rooms;

public abstract class SonderChatTypeBadgeKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SonderRoomType.values().length];
        // A NoSuchFieldError for a missing constant is ignored, leaving that slot 0 while the rest
        // still fill.
        try {
            mapping[SonderRoomType.Direct.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SonderRoomType.Group.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SonderRoomType.Channel.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
