package io.element.android.features.preferences.impl.advanced;

import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility;

import kotlin.NoWhenBranchMatchedException;

/**
 * The choices the advanced settings offer for who sees the user's last-seen time, one for each
 * stored SonderLastSeenVisibility.
 */
public enum LastSeenVisibilityOption {
    Everyone,
    Contacts,
    Nobody;

    public static final LastSeenVisibilityOption$Companion Companion = new LastSeenVisibilityOption$Companion();

    /** The option for a stored visibility. */
    public static LastSeenVisibilityOption fromStored(SonderLastSeenVisibility visibility) {
        switch (LastSeenVisibilityOption$Companion$WhenMappings.$EnumSwitchMapping$0[visibility.ordinal()]) {
            case 1:
                return Everyone;
            case 2:
                return Contacts;
            case 3:
                return Nobody;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The visibility this option stores. */
    public final SonderLastSeenVisibility toStored() {
        switch (LastSeenVisibilityOption$WhenMappings.$EnumSwitchMapping$0[ordinal()]) {
            case 1:
                return SonderLastSeenVisibility.Everyone;
            case 2:
                return SonderLastSeenVisibility.Contacts;
            case 3:
                return SonderLastSeenVisibility.Nobody;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
