/*
 * Maps SonderLastSeenVisibility ordinals to the fixed case numbers 1 to 3 for Everyone, Contacts
 * and Nobody, so a switch over this array does not depend on the constants' order.
 */
package io.element.android.features.preferences.impl.advanced;

import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility;

public abstract class LastSeenVisibilityOption$Companion$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // A constant that cannot be resolved raises NoSuchFieldError, which is ignored, and its
        // slot stays 0.
        int[] mapping = new int[SonderLastSeenVisibility.values().length];
        try {
            mapping[SonderLastSeenVisibility.Everyone.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SonderLastSeenVisibility.Contacts.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SonderLastSeenVisibility.Nobody.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
