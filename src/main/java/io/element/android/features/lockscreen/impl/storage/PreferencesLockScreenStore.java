package io.element.android.features.lockscreen.impl.storage;


public class PreferencesLockScreenStore {

}
