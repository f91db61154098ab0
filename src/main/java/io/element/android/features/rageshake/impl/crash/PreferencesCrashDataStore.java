package io.element.android.features.rageshake.impl.crash;


public class PreferencesCrashDataStore {

}
