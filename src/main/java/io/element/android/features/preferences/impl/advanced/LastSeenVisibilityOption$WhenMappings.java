/*
 * Gives each LastSeenVisibilityOption ordinal a fixed case number, 1 to 3 for Everyone, Contacts
 * and Nobody, independent of declaration order.
 */
package io.element.android.features.preferences.impl.advanced;

public abstract class LastSeenVisibilityOption$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Any constant that raises NoSuchFieldError is skipped, and its slot keeps the value 0.
        int[] mapping = new int[LastSeenVisibilityOption.values().length];
        try {
            mapping[LastSeenVisibilityOption.Everyone.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LastSeenVisibilityOption.Contacts.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LastSeenVisibilityOption.Nobody.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
