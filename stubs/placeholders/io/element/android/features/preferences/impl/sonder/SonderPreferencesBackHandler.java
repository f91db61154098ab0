/*
 * Placeholder, not a stand-in: the first-commit file src/main/java/io/element/android/features/preferences/impl/sonder/SonderPreferencesBackHandler.java is still in build/excluded.txt
 * (area: settings), and the DI graphs name its class. Only what the graphs need. Delete this file
 * as soon as that first-commit file compiles.
 */
package io.element.android.features.preferences.impl.sonder;
public class SonderPreferencesBackHandler { public SonderPreferencesBackHandler(Object... d) {} }
