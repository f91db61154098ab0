package io.element.android.features.lockscreen.impl;

/** The lock screen's configuration. */
public class LockScreenConfig {
    public LockScreenConfig() {
    }
}
