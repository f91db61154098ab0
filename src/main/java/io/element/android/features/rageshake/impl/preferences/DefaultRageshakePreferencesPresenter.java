package io.element.android.features.rageshake.impl.preferences;


public class DefaultRageshakePreferencesPresenter {

}
