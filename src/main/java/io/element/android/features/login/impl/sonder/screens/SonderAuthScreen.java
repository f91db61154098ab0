/*
 * Empty marker type that the auth screen classes implement.
 */
package io.element.android.features.login.impl.sonder.screens;

public interface SonderAuthScreen {
}
