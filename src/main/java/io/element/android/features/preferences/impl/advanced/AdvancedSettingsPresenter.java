package io.element.android.features.preferences.impl.advanced;


public class AdvancedSettingsPresenter {

}
