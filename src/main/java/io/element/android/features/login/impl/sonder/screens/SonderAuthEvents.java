/*
 * Empty marker type that the auth event classes implement.
 */
package io.element.android.features.login.impl.sonder.screens;

public interface SonderAuthEvents {
}
