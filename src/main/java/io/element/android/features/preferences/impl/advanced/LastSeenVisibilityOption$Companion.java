/*
 * Empty companion class that declares no members or state.
 */
package io.element.android.features.preferences.impl.advanced;

public final class LastSeenVisibilityOption$Companion {
}
