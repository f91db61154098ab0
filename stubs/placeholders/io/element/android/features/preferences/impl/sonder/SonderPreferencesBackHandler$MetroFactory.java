/*
 * Placeholder, not a stand-in: the first-commit file src/main/java/io/element/android/features/preferences/impl/sonder/SonderPreferencesBackHandler$MetroFactory.java is still in build/excluded.txt
 * (area: settings), and the DI graphs name its class. Only what the graphs need. Delete this file
 * as soon as that first-commit file compiles.
 */
package io.element.android.features.preferences.impl.sonder;
public class SonderPreferencesBackHandler$MetroFactory implements dev.zacsweers.metro.internal.Factory<Object> { public static final SonderPreferencesBackHandler$MetroFactory INSTANCE = new SonderPreferencesBackHandler$MetroFactory(0); public static final SonderPreferencesBackHandler$MetroFactory INSTANCE$1 = new SonderPreferencesBackHandler$MetroFactory(1); public SonderPreferencesBackHandler$MetroFactory(Object... d) {} public Object invoke() { throw new IllegalStateException(); } }
