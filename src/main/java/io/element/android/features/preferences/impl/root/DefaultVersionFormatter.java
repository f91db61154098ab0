package io.element.android.features.preferences.impl.root;


public class DefaultVersionFormatter {

}
